// Stand-in for Guava ImmutableList.Builder (renamed).
package collect;

import java.util.ArrayList;

public class DataSourceBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public DataSourceBuilder add(Object item) {
        // Null is kept; Guava throws NullPointerException.
        items.add(item);
        return this;
    }

    public DataSource build() {
        return new DataSource(items.toArray());
    }
}
