package com.mimelor.dangoplayeruni.livechannelslink;

import android.media.tv.TvInputService;
import android.view.accessibility.CaptioningManager;

import app.livechannel.tv.LiveChannelsSession;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * The TV input of the live channels: the system TV app binds it and tunes the sessions it creates
 * to the channels the EPG sync wrote.
 */
public class LiveChannelsLinkService extends TvInputService {
    /** The system caption settings the sessions follow. */
    public CaptioningManager captioningManager;
    /** The track selector of the player of the latest program. */
    public DefaultTrackSelector trackSelector;

    /** The id of a track published to the TV app: its type and its index within that type. */
    public static String buildTrackId(int type, int index) {
        return type + "-" + index;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        captioningManager = (CaptioningManager) getSystemService(CAPTIONING_SERVICE);
    }

    @Override
    public TvInputService.Session onCreateSession(String inputId) {
        LiveChannelsSession session = new LiveChannelsSession(this, this);
        session.setOverlayViewEnabled(true);
        return session;
    }
}
