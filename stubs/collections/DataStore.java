// Stand-in for Guava's ImmutableList (R8-merged name).
package collections;

import java.util.AbstractList;
import java.util.Collection;

/** Immutable list holding a copy of the elements it was made from. */
public final class DataStore<E> extends AbstractList<E> {
    private final Object[] elements;

    private DataStore(Object[] elements) {
        this.elements = elements;
    }

    public static <E> DataStore<E> copyOf(Collection<? extends E> elements) {
        return new DataStore<>(elements.toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
