package playback;

import android.app.AlertDialog;
import android.content.Context;

import com.mimelor.dangoplayeruni.tvui.fragments.PlayerFragment;

import java.util.ArrayList;

import w1.n1_2;
import androidx.leanback.media.PlaybackTransportControlGlue;
import androidx.media3.ui.leanback.LeanbackPlayerAdapter;

/**
 * The TV player's transport glue: the title and subtitle, play/pause and seek from its base, and
 * picture-in-picture and the audio and subtitle track choices of its fragment. It registers the
 * fragment for the player's events, so a playlist's title follows the stream's metadata.
 */
public class PlayerGlue extends PlaybackTransportControlGlue {
    public final PlayerFragment fragment;

    public PlayerGlue(Context context, LeanbackPlayerAdapter playerAdapter, PlayerFragment fragment) {
        super(context, playerAdapter);
        this.fragment = fragment;
        playerAdapter.player.y.a(fragment);
    }

    @Override
    public ArrayList<Object[]> actions() {
        ArrayList<Object[]> actions = super.actions();
        actions.add(new Object[] {"PiP", (Runnable) fragment::enterPictureInPicture});
        actions.add(new Object[] {"Audio", (Runnable) () -> chooseLanguage(1)});
        actions.add(new Object[] {"Subtitles", (Runnable) () -> chooseLanguage(3)});
        return actions;
    }

    /** Lets the user pick the language of one track type (1 audio, 3 text). */
    void chooseLanguage(int trackType) {
        ArrayList<String> languages = new ArrayList<>();
        for (Object item : fragment.player.H().a) {
            n1_2 group = (n1_2) item;
            for (int i = 0; group.b.c == trackType && i < group.a; i++) {
                languages.add(group.a(i).d);
            }
        }
        new AlertDialog.Builder(fragment.J())
                .setItems(languages.toArray(new String[0]), (dialog, which) -> {
                    y2.i builder = new y2.i(fragment.trackSelector.e());
                    if (trackType == 1) {
                        builder.i(languages.get(which));
                    } else {
                        builder.k(languages.get(which));
                    }
                    fragment.trackSelector.k(builder.b());
                })
                .show();
    }
}
