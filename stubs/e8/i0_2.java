// Stand-in for Guava's UnmodifiableListIterator (R8 name).
package e8;

import java.util.ListIterator;

public abstract class i0_2<E> implements ListIterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
