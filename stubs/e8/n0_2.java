// Stand-in for Guava's ImmutableMap (R8 name).
package e8;

import java.util.LinkedHashMap;
import java.util.Map;

public final class n0_2<K, V> extends LinkedHashMap<K, V> {
    private n0_2(Map<K, V> map) {
        super(map);
    }

    /** copyOf. */
    public static <K, V> n0_2<K, V> a(Map<K, V> map) {
        return new n0_2<>(map);
    }
}
