// Stand-in for Glide's MultiClassKey (R8 name).
package y6;

import java.util.Objects;

public final class k_2 {
    public final Class first, second, third;

    public k_2(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && first == ((k_2) other).first && second == ((k_2) other).second
                && third == ((k_2) other).third;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
