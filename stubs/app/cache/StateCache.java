// Stand-in for the LruCache Leanback's ViewsStateBundle keeps child states in (renamed).
package app.cache;

import android.util.LruCache;
import android.util.SparseArray;

public class StateCache extends LruCache<String, SparseArray> {
    public StateCache(int maxSize) {
        super(maxSize);
    }
}
