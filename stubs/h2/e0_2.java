// Stand-in for Media3's DefaultAudioSink (R8 name): the statics of its shared AudioTrack
// release executor.
package h2;

import java.util.concurrent.ExecutorService;

public class e0_2 {
    /** releaseExecutorLock. */
    public static final Object o0 = new Object();
    /** releaseExecutor; null once shut down. */
    public static ExecutorService p0;
    /** pendingReleaseCount. */
    public static int q0;
}
