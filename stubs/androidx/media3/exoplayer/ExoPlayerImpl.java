// Stand-in for Media3's ExoPlayerImpl: keeps its playlist and state, decodes nothing.
package androidx.media3.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;


import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Format;
import androidx.media3.common.Tracks;
import androidx.media3.common.Player;
import f2.d0_2;
import f2.h1_2;
import f2.n_2;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.common.TrackGroup;

public final class ExoPlayerImpl extends f6.a_2 implements ExoPlayer {
    /** Listeners (Player.Listener). */
    public final z1.o_2<Player.Listener> y = new z1.o_2<>();
    /** Video scaling mode. */
    public int j0;

    public final Context context;
    public final DefaultMediaSourceFactory mediaSourceFactory;
    public final DefaultTrackSelector trackSelector;
    public final List<MediaItem> mediaItems = new ArrayList<>();
    public int currentIndex;
    public long positionMs;
    public boolean playWhenReady;
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int playbackState = 1;
    public boolean released;
    public Surface surface;
    /** The tracks of the prepared item: none, unless an HLS playlist lists them. */
    public Tracks tracks = new Tracks(List.of());

    /** Analytics collector. */
    public final g2.e_2 E = new g2.e_2();
    /** videoSize. */
    public Object u0;
    /** pendingOperationAcks. */
    public int T;
    /** pendingDiscontinuityReason. */
    public int U;
    /** pendingDiscontinuity. */
    public boolean V;
    /** playbackInfo. */
    public h1_2 w0 = new h1_2(new w1.g1_2(), new v2.b0_2(new Object()), 0, 0);
    /** maskingWindowIndex. */
    public int x0 = -1;
    /** maskingWindowPositionMs. */
    public long y0;
    /** mediaSourceHolderSnapshots (d0_2). */
    public final List<d0_2> B = new ArrayList<>();
    /** period, reused for lookups. */
    public final w1.d1_2 A = new w1.d1_2();

    public ExoPlayerImpl(n_2 builder) {
        context = builder.context;
        mediaSourceFactory = builder.mediaSourceFactory;
        trackSelector = builder.trackSelector != null ? builder.trackSelector : new DefaultTrackSelector(builder.context, null);
    }

    @Override
    public void p0(List<MediaItem> items) {
        mediaItems.addAll(items);
    }

    /** setMediaItems: replaces the playlist and starts at its first item. */
    public void M0(List<MediaItem> items) {
        mediaItems.clear();
        mediaItems.addAll(items);
        currentIndex = 0;
        positionMs = 0;
    }

    /** An index past the playlist is kept, as Media3 keeps it. */
    public void seekTo(int index, long positionMs, boolean repeatMediaId) {
        currentIndex = index;
        this.positionMs = positionMs;
    }

    /**
     * prepare: idle goes through buffering to ready, or to ended when the playlist is empty. An HLS
     * item on http(s) buffers until its multivariant playlist is read through the data source's
     * headers, and its variants and renditions become the video, audio and text tracks, as Media3's
     * HLS source exposes them before any segment is decoded.
     */
    public void c() {
        if (released || playbackState != 1) {
            return;
        }
        Uri uri = mediaItems.isEmpty() || mediaItems.get(currentIndex).localConfiguration == null ? null
                : mediaItems.get(currentIndex).localConfiguration.uri;
        if (uri == null || mediaSourceFactory == null || !String.valueOf(uri.getScheme()).startsWith("http")
                || !String.valueOf(uri.getPath()).endsWith(".m3u8")) {
            if (!mediaItems.isEmpty()) {
                setState(2);
                sideLoadedTracks();
            }
            setState(mediaItems.isEmpty() ? 4 : 3);
            return;
        }
        setState(2);
        Map<String, String> headers = mediaSourceFactory.dataSourceFactory.o();
        Handler application = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Tracks loaded = readHlsTracks(uri.toString(), headers);
            application.post(() -> {
                if (!released && playbackState == 2) {
                    tracks = loaded;
                    y.send(listener -> listener.b(loaded));
                    setState(3);
                }
            });
        }, "HlsPlaylistLoader").start();
    }

    /** The tracks of a multivariant playlist; none when it cannot be read. */
    static Tracks readHlsTracks(String url, Map<String, String> headers) {
        List<Format> video = new ArrayList<>();
        List<w1.n1_2> groups = new ArrayList<>();
        try {
            URLConnection connection = new URL(url).openConnection();
            headers.forEach(connection::setRequestProperty);
            String text = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            for (String line : text.split("\\r?\\n")) {
                Matcher size = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)").matcher(line);
                Matcher language = Pattern.compile("LANGUAGE=\"([^\"]*)\"").matcher(line);
                Matcher channels = Pattern.compile("CHANNELS=\"(\\d+)").matcher(line);
                Format format = new Format();
                format.d = language.find() ? language.group(1) : null;
                if (line.startsWith("#EXT-X-STREAM-INF:")) {
                    if (size.find()) {
                        format.u = Integer.parseInt(size.group(1));
                        format.v = Integer.parseInt(size.group(2));
                    }
                    video.add(format);
                } else if (line.startsWith("#EXT-X-MEDIA:") && (line.contains("TYPE=AUDIO") || line.contains("TYPE=SUBTITLES"))) {
                    boolean audio = line.contains("TYPE=AUDIO");
                    format.F = audio && channels.find() ? Integer.parseInt(channels.group(1)) : -1;
                    // The first audio rendition plays; subtitles stay off until one is selected.
                    boolean first = audio && groups.stream().noneMatch(group -> group.b.c == 1);
                    groups.add(new w1.n1_2(new TrackGroup(audio ? 1 : 3, format), new boolean[] {first}));
                }
            }
        } catch (IOException | RuntimeException e) {
            return new Tracks(List.of());
        }
        if (!video.isEmpty()) {
            boolean[] selected = new boolean[video.size()];
            selected[0] = true;
            groups.add(0, new w1.n1_2(new TrackGroup(2, video.toArray(new Format[0])), selected));
        }
        return new Tracks(groups);
    }

    /** setPlayWhenReady. */
    public void j(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** getPlayWhenReady. */
    public boolean y() {
        return playWhenReady;
    }

    /** getCurrentPosition. */
    public long w() {
        return positionMs;
    }

    /** getCurrentTracks. */
    public Tracks H() {
        return tracks;
    }

    @Override
    public TrackSelectionParameters z0() {
        return trackSelector.e();
    }

    @Override
    public void X(TrackSelectionParameters parameters) {
        trackSelector.k(parameters);
    }

    /** setVideoSurface. */
    public void k(Surface surface) {
        this.surface = surface;
    }

    /** removeListener. */
    public void J0(Player.Listener listener) {
        y.remove(listener);
    }

    /** stop: back to idle; the playlist stays. */
    public void stop() {
        if (!released) {
            setState(1);
        }
    }

    /** release: no more events. */
    public void s1() {
        released = true;
        playbackState = 1;
        y.listeners.clear();
    }

    /** verifyApplicationThread: there is no playback thread to check against. */
    public void F1() {
    }

    /** sendRendererMessage(trackType, messageType, payload): there are no renderers to receive it. */
    public void w1(int trackType, int messageType, Object payload) {
    }

    /** setVideoOutputInternal. */
    public void z1(Surface surface) {
        this.surface = surface;
    }

    /** updatePlaybackInfo: the new info becomes current; no listener events are derived from it. */
    public void D1(h1_2 info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int ignoredSeekIndex, boolean repeatCurrentMediaItem) {
        w0 = info;
    }

    /** The current item's side-loaded subtitles become its text tracks; nothing else is known without decoding. */
    private void sideLoadedTracks() {
        w1.c0_2 item = mediaItems.get(Math.min(currentIndex, mediaItems.size() - 1)).localConfiguration;
        List<w1.n1_2> groups = new ArrayList<>();
        for (Object subtitle : item == null ? List.of() : item.subtitleConfigurations) {
            Format format = new Format();
            format.d = ((w1.g0_2) subtitle).language;
            groups.add(new w1.n1_2(new TrackGroup(3, format), new boolean[] {false}));
        }
        tracks = new Tracks(groups);
        y.send(listener -> listener.b(tracks));
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            y.send(listener -> listener.z(state));
        }
    }
}
