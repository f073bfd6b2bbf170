/*
 * Plays live-channel programs in an ExoPlayer and reports their state back as a TV session. onTune
 * releases any current player and records the wall-clock tune time. playProgram reads the stream
 * URL, headers and DRM fields from the program's JSON provider data and builds a new track
 * selector, data source factory and player. It registers this object as a player listener, then
 * loads the media either on a named background thread for http(s) URIs or directly on the calling
 * thread. Player callbacks then drive the session: cues go to the overlay's SubtitleView, a
 * PlaybackException marks video unavailable, and state 3 publishes audio, video and subtitle
 * tracks. The `player` field is the state that every caption, track and time-shift method shares,
 * and it is null between release and the next playProgram.
 */
package app.livechannel.tv;

import app.dispatch.v_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.tv.TvTrackInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.media3.ui.SubtitleView;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.livechannelslink.LiveChannelsLinkService;

import epg.Program;

import dalbetia.MediaScanner;

import androidx.media3.exoplayer.ExoPlayerImpl;
import f2.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o4.c0_2;

import org.json.JSONException;
import org.json.JSONObject;

import tracks.TrackInfo;

import device.TvDeviceUtil;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import w1.g1_2;
import androidx.media3.common.MediaItem;
import w1.k0_2;
import w1.m0_2;
import androidx.media3.common.TrackSelectionParameters;
import w1.o1;
import androidx.media3.common.PlaybackException;
import w1.r0_2;
import androidx.media3.common.Tracks;
import w1.t0_2;
import w1.u0_2;
import androidx.media3.common.Player;
import w1.w0_2;

import y2.i;
import y2.j_2;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import z1.a0_2;
import z1.o_2;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.common.Format;

public final class LiveChannelsSession extends MediaScanner implements Player.Listener {

    /**
     * Wrapper holding the current ExoPlayer plus its notifier and error-reporter lists; null means
     * no program is playing, and every callback that uses it checks for null first.
     */
    public PlayerListener player;
    public final LiveChannelsLinkService linkService;
    /**
     * Last caption track index accepted by onSelectTrack, re-applied whenever captions are
     * toggled.
     */
    public int captionTrackIndex;
    /**
     * Starts from the system captioning setting in the constructor and is then changed only by
     * onSetCaptionEnabled; while false, caption selections are refused.
     */
    public boolean captionsEnabled;
    public final LiveChannelsLinkService serviceContext;
    public SubtitleView subtitleView;
    public View overlayView;
    /**
     * Wall-clock millis taken at the last onTune, used as the base for the time-shift position.
     */
    public long tuneStartTimeMillis;
    /**
     * Shown over the video area when the player has no selected video track.
     */
    public ImageView audioLogoView;

    public LiveChannelsSession(final LiveChannelsLinkService linkService, LiveChannelsLinkService context) {
        super(context);
        this.linkService = linkService;
        this.captionsEnabled = linkService.captioningManager.isEnabled();
        this.serviceContext = context;
    }

    /**
     * Empty overrides like this one ignore their event; only L, h and z act on player callbacks.
     */
    @Override
    public final void A(g1_2 timeline, int reason) {
    }

    /**
     * Tears the wrapped player down through its own calls and then clears the field, so callbacks
     * that arrive later find null and return. A second call does nothing.
     */
    public final void releasePlayer() {
        if (player != null) {
            player.player.k(null);
            player.player.stop();
            player.player.J0(player);
            player.player.s1();
            player = null;
        }
    }

    @Override
    public final void D(boolean isLoading) {

    }

    @Override
    public final void E(int reason, MediaItem mediaItem) {

    }

    @Override
    public final void G(int width, int height) {

    }

    @Override
    public final void H(int reason, w0_2 oldPosition, w0_2 newPosition) {

    }

    @Override
    public final void L(y1.c_2 cueGroup) {
        // Cues arriving before onCreateOverlayView has created the view are dropped.
        if (subtitleView != null) {
            subtitleView.setCues(cueGroup.a);
        }
    }

    @Override
    public final void M(m0_2 error) {

    }

    @Override
    public final void N(u0_2 mediaMetadata) {

    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters tracks) {

    }

    @Override
    public final void P(k0_2 playbackParameters) {

    }

    @Override
    public final void Q(boolean isPlaying) {

    }

    @Override
    public final void a(int audioSessionId) {

    }

    @Override
    public final void b(Tracks videoSize) {

    }

    @Override
    public final void c(int repeatMode) {

    }

    @Override
    public final void e(boolean shuffleModeEnabled) {

    }

    @Override
    public final void g(int reason) {

    }

    @Override
    public final void h(PlaybackException error) {
        // Any player error marks the video unavailable with reason 0 and leaves the player in
        // place until the next tune or release.
        notifyVideoUnavailable(0);
    }

    @Override
    public final void i(k0_2 playbackParameters) {

    }

    @Override
    public final void j(boolean skipSilenceEnabled) {

    }

    @Override
    public final void k() {

    }

    @Override
    public final void l(w1.d_2 deviceInfo) {

    }

    @Override
    public final void m(boolean muted) {

    }

    @Override
    public final void n(List list) {

    }

    // Reads a string from the program's provider data, or null when missing or unreadable.
    private static String readString(JSONObject data, String key) {
        if (!data.has(key)) {
            return null;
        }
        // A JSONException becomes null, so a value of the wrong type is treated the same as a
        // missing key.
        try {
            return data.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final void playProgram(final Program program) {
        // Stops any earlier fetch threads before a new program starts.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("HttpFetchTask".equals(thread.getName())) {
                thread.interrupt();
            }
        }
        String tag = "LiveChannelsLinkService";
        Log.d(tag, "Play Program " + program.title + " " + readString(program.getProviderData().json, "url"));
        // Returns before releasePlayer, so a program without a url leaves any earlier player
        // untouched and only reports reason 0.
        if (readString(program.getProviderData().json, "url") == null) {
            notifyVideoUnavailable(0);
            return;
        }
        final String url = readString(program.getProviderData().json, "url");
        final Uri uri = Uri.parse(url);
        final String userAgent = readString(program.getProviderData().json, "userAgent");
        final String referer = readString(program.getProviderData().json, "referer");
        final String usagicoreDrmType = readString(program.getProviderData().json, "usagicoreDrmType");
        final String usagicoreDrmUrl = readString(program.getProviderData().json, "usagicoreDrmUrl");
        final String usagicoreDrmKey = readString(program.getProviderData().json, "usagicoreDrmKey");
        // The old player is released before the new one is built, so its listener registration on
        // this session ends before the field is replaced.
        releasePlayer();
        LiveChannelsLinkService service = serviceContext;
        // A fresh track selector is built for each program and stored on the service, replacing
        // the previous one.
        linkService.trackSelector = new DefaultTrackSelector(service, new t3.d_2(12));
        // Reads the app's default preferences file (package name plus "_preferences"); tunneling
        // stays off when the key is absent.
        final boolean tunneling = service.getSharedPreferences(service.getPackageName() + "_preferences",
                Context.MODE_PRIVATE).getBoolean("key_tunneledplayback", false);
        final DefaultTrackSelector trackSelector = linkService.trackSelector;
        // The selector's current parameters are copied into a builder, changed and applied back as
        // a new parameter object.
        j_2 trackSelectionParameters = trackSelector.e();
        i trackParameterBuilder = new i(trackSelectionParameters);
        // Tunneled playback follows the user preference.
        trackParameterBuilder.L = tunneling;
        trackSelector.k(new j_2(trackParameterBuilder));
        new f2.j_2();
        PlayerListener playerListener = new PlayerListener();
        // Both lists must exist before the ServiceBinding and ErrorReporter are added further
        // down.
        playerListener.notifiers = new ArrayList<>();
        playerListener.errorReporters = new ArrayList<>();
        n_2 playerBuilder = new n_2(service);
        r9.q_2 httpClient = TvDeviceUtil.httpClient;
        v_2 dataSourceFactory = new v_2(httpClient);

        // The Referer header is added only when the provider data supplies one.
        if (referer != null) {
            Map<String, String> requestProperties = new HashMap<>();
            requestProperties.put("Referer", referer);
            dataSourceFactory.Q(requestProperties);
        }

        if (userAgent != null) {
            dataSourceFactory.p = userAgent;
        } else {
            // Without a userAgent in the provider data, a default agent string is built from the
            // service context.
            dataSourceFactory.p = a0_2.L(service, "GarraTorUni");
        }

        dataSourceFactory.o();
        c0_2 drmSessionManager = new c0_2(service, dataSourceFactory);
        drmSessionManager.o();
        playerBuilder.b(new DefaultMediaSourceFactory(drmSessionManager));
        playerBuilder.c(trackSelector);
        // The player is built only after the media source factory and track selector are attached
        // to the builder.
        final ExoPlayerImpl exoPlayer = playerBuilder.a();
        playerListener.player = exoPlayer;
        o_2 listeners = exoPlayer.y;
        listeners.a(playerListener);
        exoPlayer.F1();
        exoPlayer.j0 = 1;
        exoPlayer.w1(2, 4, 1);
        // The field is set before this session is added as a listener, so z sees a non-null player
        // for any callback from this player.
        player = playerListener;
        listeners.a(this);
        player.notifiers.add(new ServiceBinding(this));
        final ErrorReporter errorReporter = new ErrorReporter();
        player.errorReporters.add(errorReporter);
        Log.d(tag, "Create player for " + uri);
        if (uri.toString().startsWith("http://") || uri.toString().startsWith("https://")) {
            // The Handler binds to the calling thread's looper, which lets the fetch thread post
            // work back to this thread.
            Handler handler = new Handler();
            // Turns off StrictMode checks for the calling thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            // The thread name must stay "HttpFetchTask" so that the next playProgram can find and
            // interrupt it.
            new Thread(new HttpFetchTask(this, uri, userAgent, referer, handler,
                    usagicoreDrmType, usagicoreDrmUrl, usagicoreDrmKey), "HttpFetchTask").start();
        } else {
            // Non-http URIs are loaded synchronously on the current thread with the same DRM
            // fields.
            player.loadMedia(uri, usagicoreDrmType, usagicoreDrmUrl, usagicoreDrmKey);
        }
        // notifyTimeShiftStatusChanged exists on the platform only from API 23; it is paired with
        // onTimeShiftGetCurrentPosition.
        if (Build.VERSION.SDK_INT >= 23) {
            notifyTimeShiftStatusChanged(3);
        }

        player.player.j(true);
        Log.d("LiveChannelsLinkService", "The video should start playing");
    }

    @Override
    public final View onCreateOverlayView() {
        LiveChannelsLinkService linkService = this.linkService;
        overlayView = ((LayoutInflater) linkService.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.subtitleview, null);
        SubtitleView subtitleView = overlayView.findViewById(R.id.ccViewExoLC);
        this.subtitleView = subtitleView;
        this.audioLogoView = overlayView.findViewById(R.id.audio_logo);
        WindowManager windowManager = (WindowManager) linkService.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The caption size scales with the shorter screen side: a 1920x1080 display gives 1080 ×
        // 0.0533 = 57.56 px, unless the minimum font-size dimension is larger.
        int size = Math.min(point.x, point.y);
        float dimension = Math.max(linkService.getResources().getDimension(R.dimen.subtitle_minimum_font_size),
                size * 0.0533F);
        CaptionStyleCompat captionStyle = CaptionStyleCompat.a(linkService.captioningManager.getUserStyle());
        // The user's caption font scale multiplies that size; a scale of 1.5 turns 57.56 px into
        // 86.35 px.
        float productFontSize = linkService.captioningManager.getFontScale() * dimension;
        subtitleView.setStyle(captionStyle);
        SubtitleView subtitleView2 = this.subtitleView;
        Context context = subtitleView2.getContext();
        Resources resources;
        // Falls back to the system resources when the view has no context.
        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }
        // With COMPLEX_UNIT_PX the size passes through unchanged; only the display metrics are
        // consulted.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, productFontSize, resources.getDisplayMetrics());
        subtitleView2.o = 2;
        subtitleView2.p = textSize;
        subtitleView2.c();
        return overlayView;
    }

    @Override
    public final void onRelease() {
        // The parent's release runs first, and the player is freed after it.
        super.onRelease();
        releasePlayer();
    }

    @Override
    public final boolean onSelectTrack(int type, String trackId) {
        // A null id is reported as handled without changing any selection.
        if (trackId == null) {
            return true;
        }
        // The index is the text after the first hyphen, so "2-3" gives 3. An id with no hyphen
        // throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        int index = Integer.parseInt(trackId.split("-")[1]);
        PlayerListener player = this.player;
        if (player != null) {
            if (type == 2) {
                // Caption selections are refused while captions are off, and the stored index is
                // left unchanged.
                if (!captionsEnabled) {
                    return false;
                }
                this.captionTrackIndex = index;
            }
            player.selectTrack(type, index);
            // The selection is reported back with the same id string the caller passed.
            notifyTrackSelected(type, trackId);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onSetCaptionEnabled(boolean enabled) {
        captionsEnabled = enabled;
        if (player != null) {
            // Re-selects the stored caption index so the player follows the new enabled state.
            player.selectTrack(2, captionTrackIndex);
        }
        // Requires onCreateOverlayView to have run first, because subtitleView is dereferenced
        // here without a null check.
        if (enabled) {
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
    }

    @Override
    public final long onTimeShiftGetCurrentPosition() {
        if (player == null) {
            // Long.MIN_VALUE is returned while no player exists.
            return Long.MIN_VALUE;
        } else {
            // Adds player.w() to the tune time: a tune at 1,000,000 ms with w() returning 5,000
            // gives 1,005,000.
            return tuneStartTimeMillis + player.player.w();
        }
    }

    @Override
    public final boolean onTune(Uri uri) {
        // Video is marked unavailable with reason 1 before the old player is released.
        notifyVideoUnavailable(1);
        releasePlayer();
        // The tune time is recorded before the parent's onTune runs, so any position read during
        // that call already uses the new base.
        tuneStartTimeMillis = System.currentTimeMillis();
        super.onTune(uri);
        return true;
    }

    @Override
    public final void q(o1 audioAttributes) {

    }

    @Override
    public final void r(int volume, boolean muted) {

    }

    @Override
    public final void s(PlaybackException error) {

    }

    @Override
    public final void t(int reason, boolean playWhenReady) {

    }

    @Override
    public final void u(float volume) {

    }

    @Override
    public final void v(r0_2 audioSessionInfo) {

    }

    @Override
    public final void w(int seekBackIncrementMs) {

    }

    @Override
    public final void y(t0_2 updatedSeekInfo) {

    }

    @Override
    public final void z(int state) {
        // Callbacks arriving after releasePlayer are ignored.
        if (player == null) {
            return;
        }
        if (state == 3) {
            // The subtitle view is hidden on every state 3, even with captions enabled; only
            // onSetCaptionEnabled(true) shows it again.
            subtitleView.setVisibility(View.GONE);
            // Publishes the audio, video and subtitle tracks of the player.
            List<TvTrackInfo> tracks = new ArrayList<>();
            // These are the TvTrackInfo type values, and the branches map 0 to audio, 1 to video
            // and 2 to text, so audio tracks come first in the published list.
            int[] trackTypes = new int[]{0, 1, 2};
            int numTrackTypes = trackTypes.length;
            for (int i = 0; i < numTrackTypes; i++) {
                Format format = null;
                int trackType = trackTypes[i];
                int numTracks;
                if (trackType == 1) {
                    numTracks = PlayerListener.getVideoTracks(player.player).size();
                } else if (trackType == 0) {
                    numTracks = PlayerListener.getAudioTracks(player.player).size();
                } else if (trackType == 2) {
                    numTracks = PlayerListener.getTextTracks(player.player).size();
                } else {
                    numTracks = 0;
                }

                for (int j = 0; j < numTracks; j++) {
                    if (trackType == 1) {
                        format = ((TrackInfo) PlayerListener.getVideoTracks(player.player).get(j)).format;
                    } else if (trackType == 0) {
                        format = ((TrackInfo) PlayerListener.getAudioTracks(player.player).get(j)).format;
                    } else if (trackType == 2) {
                        format = ((TrackInfo) PlayerListener.getTextTracks(player.player).get(j)).format;
                    }
                    // The id is built from type and position j, which is the form onSelectTrack
                    // later splits to recover the index.
                    String trackId = LiveChannelsLinkService.buildTrackId(trackType, j);
                    TvTrackInfo.Builder builder = new TvTrackInfo.Builder(trackType, trackId);
                    if (trackType == 1) {
                        // A width or height of -1 is left unset on the builder.
                        if (format.u != -1) {
                            builder.setVideoWidth(format.u);
                        }
                        if (format.v != -1) {
                            builder.setVideoHeight(format.v);
                        }
                    } else if (trackType == 0) {
                        // Channel count and sample rate are always copied; the language is copied
                        // only when it is present and not "und".
                        int channelCount = format.F;
                        String language = format.d;
                        builder.setAudioChannelCount(channelCount);
                        builder.setAudioSampleRate(format.G);
                        if (language != null && !"und".equals(language)) {
                            builder.setLanguage(language);
                        }
                    } else if (trackType == 2) {
                        String language = format.d;
                        if (language != null && !"und".equals(language)) {
                            builder.setLanguage(format.d);
                        }
                    }
                    tracks.add(builder.build());
                }
            }

            // The full list is published before the current selections, so every selected id
            // refers to a track already sent.
            notifyTracksChanged(tracks);
            // getSelectedTrack is queried for each type, and its result goes into buildTrackId
            // even when it is -1.
            String str1 = LiveChannelsLinkService.buildTrackId(0, player.getSelectedTrack(0));
            String str2 = LiveChannelsLinkService.buildTrackId(1, player.getSelectedTrack(1));
            String str3 = LiveChannelsLinkService.buildTrackId(2, player.getSelectedTrack(2));
            notifyTrackSelected(0, str1);
            notifyTrackSelected(1, str2);
            notifyTrackSelected(2, str3);
            // Video is reported available only after tracks and selections have been sent.
            notifyVideoAvailable();
            // Shows the audio logo when no video track is selected.
            if (player.getSelectedTrack(1) == -1) {
                audioLogoView.setVisibility(View.VISIBLE);
            } else {
                audioLogoView.setVisibility(View.GONE);
            }
        }

        // State 2 marks the video unavailable with reason 3; the two state checks are independent,
        // and states other than 2 and 3 change nothing.
        if (state == 2) {
            notifyVideoUnavailable(3);
        }
    }
}
