// Stand-in for Media3's audio-session id owner (renamed).
package app.player;

import android.content.Context;

import app.media.AudioSession;

public class AudioSink {
    public final Context context;
    public final AudioSession session;

    public AudioSink(Context context, AudioSession session) {
        this.context = context;
        this.session = session;
    }
}
