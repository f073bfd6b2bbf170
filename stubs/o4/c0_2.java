// Stand-in for Media3's DefaultDataSource.Factory (R8 name): wraps the network factory.
package o4;

import android.content.Context;

import java.util.Map;

import p4.j0_2;

public final class c0_2 implements j0_2 {
    public final Context context;
    /** The factory used for network URIs. */
    public final j0_2 upstream;
    /** The video-sink host (an app.media2.ComponentHost) PlayerTask and TaskDispatcher 0 reach. */
    public Object o;

    public c0_2(Context context, j0_2 upstream) {
        this.context = context;
        this.upstream = upstream;
    }

    @Override
    public Map<String, String> o() {
        return upstream.o();
    }
}
