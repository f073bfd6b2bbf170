// Stand-in for a Guava helper (R8 name): p is Lists.newArrayList(E...).
package e8;

import java.util.ArrayList;
import java.util.Collections;

public final class r_2 {
    private r_2() {
    }

    /** newArrayList(elements). */
    public static <E> ArrayList<E> p(E... elements) {
        ArrayList<E> list = new ArrayList<>(elements.length);
        Collections.addAll(list, elements);
        return list;
    }

    /** checkNonnegative. */
    public static int e(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Iterables.getLast. */
    public static <E> E l(java.util.List<E> list) {
        // An empty list throws IndexOutOfBoundsException here; Guava throws
        // NoSuchElementException.
        return list.get(list.size() - 1);
    }
}
