// Stand-in for Glide's MultiClassKey.
package com.bumptech.glide.util;

import java.util.Objects;

public final class MultiClassKey {
    /**
     * Fields are fixed here; Glide's key can be reset through set.
     */
    public final Class first, second, third;

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MultiClassKey && first == ((MultiClassKey) other).first && second == ((MultiClassKey) other).second
                && third == ((MultiClassKey) other).third;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
