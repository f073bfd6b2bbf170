// Stand-in for Media3's DefaultMediaSourceFactory.
package androidx.media3.exoplayer.source;

import p4.j0_2;

public final class DefaultMediaSourceFactory {
    public final j0_2 dataSourceFactory;
    /** The DrmSessionManagerProvider: a1.a0_2 (kind 10) or the app's wrapper of it. */
    public Object drmSessionManagerProvider;

    public DefaultMediaSourceFactory(j0_2 dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    /** setDrmSessionManagerProvider. */
    public DefaultMediaSourceFactory g(Object provider) {
        drmSessionManagerProvider = provider;
        return this;
    }
}
