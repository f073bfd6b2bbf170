// Stand-in for Media3's DefaultMediaSourceFactory (R8 name).
package v2;

import p4.j0_2;

public final class p_2 {
    public final j0_2 dataSourceFactory;
    /** The DrmSessionManagerProvider: a1.a0_2 (kind 10) or the app's wrapper of it. */
    public Object drmSessionManagerProvider;

    public p_2(j0_2 dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    /** setDrmSessionManagerProvider. */
    public p_2 g(Object provider) {
        drmSessionManagerProvider = provider;
        return this;
    }
}
