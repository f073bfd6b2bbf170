// Stand-in for Guava's ImmutableList (R8 name).
package e8;

import java.util.AbstractList;
import java.util.Collection;

/** A list that cannot change and holds no nulls. */
public abstract class k0_2<E> extends AbstractList<E> {
    k0_2() {
    }

    /** of(element). */
    public static <E> k0_2<E> n(E element) {
        return new c1_2<>(new Object[] {element}, 1);
    }

    /** copyOf(collection). */
    public static <E> k0_2<E> j(Collection<? extends E> elements) {
        if (elements instanceof k0_2) {
            return (k0_2<E>) elements;
        }
        Object[] array = elements.toArray();
        return array.length == 0 ? (k0_2<E>) c1_2.q : new c1_2<>(array, array.length);
    }

    /** asImmutableList(array, length): the first length elements. */
    public static <E> c1_2<E> h(int length, Object[] array) {
        // Unlike Guava, which does not check for nulls here, the c1_2 constructor throws
        // NullPointerException on a null among the first length elements.
        return length == 0 ? (c1_2<E>) c1_2.q : new c1_2<>(array, length);
    }

    @Override
    public i0_2<E> listIterator(int index) {
        java.util.ListIterator<E> items = super.listIterator(index);
        return new i0_2<E>() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public E next() {
                return items.next();
            }

            @Override
            public boolean hasPrevious() {
                return items.hasPrevious();
            }

            @Override
            public E previous() {
                return items.previous();
            }

            @Override
            public int nextIndex() {
                return items.nextIndex();
            }

            @Override
            public int previousIndex() {
                return items.previousIndex();
            }
        };
    }
}
