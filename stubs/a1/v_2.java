// Stand-in for an R8-merged class: Media3's OkHttpDataSource.Factory, and a plain key/value pair (k2.g_2's bitmap cache).
package a1;

import java.util.HashMap;
import java.util.Map;

import p4.j0_2;

public class v_2 implements j0_2 {
    /** The OkHttp client (r9.q_2) requests go through. */
    public final Object client;
    /** Pair: the key. */
    public Object n;
    /** User agent (String); as a pair, the value. */
    public Object p;
    /** Default request properties. */
    public final Map<String, String> requestProperties = new HashMap<>();

    public v_2(Object client) {
        this.client = client;
    }

    /** A pair of key and value. */
    public v_2(Object key, Object value) {
        client = null;
        n = key;
        p = value;
    }

    /** setDefaultRequestProperties: replaces the earlier ones. */
    public v_2 Q(Map<String, String> properties) {
        requestProperties.clear();
        requestProperties.putAll(properties);
        return this;
    }

    @Override
    public Map<String, String> o() {
        Map<String, String> headers = new HashMap<>(requestProperties);
        if (p != null) {
            headers.put("User-Agent", (String) p);
        }
        return headers;
    }

    // R8 also merged Glide's ActiveResources into this class:
    /** The reference queue of collected resources. */
    public final java.lang.ref.ReferenceQueue<Object> o_3 = new java.lang.ref.ReferenceQueue<>();
    /** Active resources by key. */
    public final Map<Object, e6.b_2> activeEngineResources = new HashMap<>();

    /** cleanupActiveReference: drops a collected resource's entry. */
    public void x(e6.b_2 ref) {
        synchronized (this) {
            activeEngineResources.remove(ref.key);
        }
    }
}
