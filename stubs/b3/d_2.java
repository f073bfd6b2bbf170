// Stand-in for an R8-merged Media3 event runnable (R8 name); kind 20 is the audio-track-released
// event for an AudioSink listener.
package b3;

public final class d_2 implements Runnable {
    public final f1.b0_2 listener;
    public final int kind;
    public final Object event;

    public d_2(f1.b0_2 listener, int kind, Object event) {
        this.listener = listener;
        this.kind = kind;
        this.event = event;
    }

    /** The stand-in listener has no audio-track callbacks to call. */
    @Override
    public void run() {
    }
}
