// Stand-in for Guava's ImmutableList.Builder (R8-merged name).
package collections;

import java.util.ArrayList;

/** Collects elements in the order they are added. */
public final class ListBuilder<E> {
    public final ArrayList<E> elements = new ArrayList<>();

    public ListBuilder<E> add(E element) {
        elements.add(element);
        return this;
    }
}
