// Stand-in for Media3's RtspMediaPeriod.RtspLoaderWrapper (R8 name): a its load info, b its loader.
package r2;

public class q_2 {
    public final LoadInfo a;
    public final Loader b = new Loader();

    public q_2(r_2 period, v_2 track, int trackId, Object transportFactory) {
        a = new LoadInfo(track, trackId);
    }

    /** RtpLoadInfo: b the loadable. */
    public static final class LoadInfo {
        public final v_2 track;
        public final int trackId;
        public final e_2 b = new e_2();

        LoadInfo(v_2 track, int trackId) {
            this.track = track;
            this.trackId = trackId;
        }
    }

    /** Loader: f starts loading. */
    public static final class Loader {
        public e_2 loading;

        public void f(e_2 loadable, o4.a_2 callback, int retries) {
            loading = loadable;
        }
    }
}
