// Stand-in for Guava ImmutableList as ImmutableList.Builder builds it (renamed).
package collect;

import java.util.AbstractList;

public class DataSource extends AbstractList<Object> {
    private final Object[] elements;

    public DataSource(Object[] elements) {
        this.elements = elements.clone();
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
