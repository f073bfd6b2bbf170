// Stand-in for Media3's audio-session id update (R8-merged lambda): applies the id on the
// playback thread.
package app.util;

import app.media.AudioSession;

public class AudioSessionSetter implements Runnable {
    public final AudioSession session;
    public final Integer id;
    public final int kind;

    public AudioSessionSetter(AudioSession session, Integer id, int kind) {
        this.session = session;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.appliedId = id;
    }
}
