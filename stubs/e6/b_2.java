// Stand-in for Glide ActiveResources.ResourceWeakReference (R8 name).
package e6;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Omits Glide's isCacheable and resource.
 */
public class b_2 extends WeakReference<Object> {
    public final Object key;

    public b_2(Object key, Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.key = key;
    }
}
