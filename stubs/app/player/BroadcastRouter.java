// Stand-in for Media3's AudioBecomingNoisyManager.AudioBecomingNoisyReceiver (renamed): pauses the
// player when audio output becomes noisy.
package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class BroadcastRouter extends BroadcastReceiver {
    /** The player whose playWhenReady is changed. */
    public interface PlayerControl {
        void updatePlayWhenReady(int reason, boolean playWhenReady);
    }

    public static class State {
        public boolean enabled;
    }

    public static class Owner {
        public final PlayerControl player;

        public Owner(PlayerControl player) {
            this.player = player;
        }
    }

    public final State state = new State();
    public final Owner owner;

    public BroadcastRouter(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Media3 posts this to an event handler first; this stub calls the player at once inside
        // onReceive.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()) && state.enabled) {
            owner.player.updatePlayWhenReady(3, false);
        }
    }
}
