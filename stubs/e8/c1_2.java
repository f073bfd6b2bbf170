// Stand-in for Guava's RegularImmutableList (R8 name).
package e8;

/** An ImmutableList backed by an array. */
public final class c1_2<E> extends k0_2<E> {
    /** The empty list. */
    public static final c1_2 q = new c1_2<>(new Object[0], 0);

    private final Object[] array;
    /** Size. */
    public final int p;

    c1_2(Object[] array, int size) {
        for (int i = 0; i < size; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        this.array = array;
        p = size;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= p) {
            throw new IndexOutOfBoundsException(index);
        }
        return (E) array[index];
    }

    @Override
    public int size() {
        return p;
    }
}
