// Stand-in for AndroidX core ViewCompat (R8 name): a is its static per-view map.
package q0;

import java.util.WeakHashMap;

public final class k0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private k0_2() {
    }
}
