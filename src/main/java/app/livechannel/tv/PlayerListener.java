/*
 * Wraps an ExoPlayer for a live-channel session: it builds and prepares media items with optional
 * DRM, lists the player's current tracks by type, reads and changes track selection, and forwards
 * player events to registered listeners. Track lists are rebuilt from player.H() on every call,
 * and the flat list positions they produce are the indices that getSelectedTrack returns and
 * selectTrack accepts. The player field must be set before any non-empty method runs, and
 * notifiers and errorReporters must be non-null before z or h fires. Of the listener callbacks,
 * only z and h act.
 */
package app.livechannel.tv;

import app.playback.StringUtils;

import android.net.Uri;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import e8.c1_2;
import e8.k0_2;

import androidx.media3.exoplayer.ExoPlayerImpl;

import j2.t_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import tracks.TrackInfo;

import w1.a0_2;
import w1.b0_2;
import w1.c0_2;
import w1.d0_2;
import w1.g1_2;
import w1.g_2;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionOverride;
import w1.m0_2;
import androidx.media3.common.TrackSelectionParameters;
import w1.n1_2;
import w1.o1;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Format;
import w1.r0_2;
import androidx.media3.common.Tracks;
import w1.t0_2;
import w1.u0_2;
import androidx.media3.common.Player;
import w1.w0_2;
import w1.w_2;
import w1.y_2;
import w1.z_2;

import y2.i;
import y2.j_2;

public final class PlayerListener implements Player.Listener {
    /**
     * ServiceBinding entries whose sessions z tells when video becomes available; h walks them
     * too.
     */
    public ArrayList notifiers;
    /**
     * ErrorReporter entries; h logs the error once per entry, so with an empty list errors are not
     * logged.
     */
    public ArrayList errorReporters;
    public ExoPlayerImpl player;

    /**
     * Flattens every track of every current group whose type code is 1 into one list, keeping the
     * group, the index within that group, its format and its selected flag. Positions run across
     * groups: with groups of 2 and 3 tracks, list position 3 is the second track of the second
     * group.
     */
    public static ArrayList getAudioTracks(ExoPlayer exoPlayer) {
        ArrayList result = new ArrayList();
        for (Object item : ((ExoPlayerImpl) exoPlayer).H().a) {
            n1_2 group = (n1_2) item;
            if (group.b.c == 1) {
                for (int index = 0; index < group.a; index++) {
                    TrackInfo trackInfo = new TrackInfo();
                    boolean selected = group.e[index];
                    Format format = group.a(index);
                    trackInfo.selected = selected;
                    trackInfo.group = group;
                    trackInfo.format = format;
                    trackInfo.index = index;
                    result.add(trackInfo);
                }
            }
        }
        return result;
    }

    /**
     * Same flattening as getAudioTracks, for groups with type code 3; a group with no tracks adds
     * nothing.
     */
    public static ArrayList getTextTracks(ExoPlayer exoPlayer) {
        ArrayList result = new ArrayList();
        for (Object item : ((ExoPlayerImpl) exoPlayer).H().a) {
            n1_2 group = (n1_2) item;
            if (group.b.c == 3) {
                for (int index = 0; index < group.a; index++) {
                    TrackInfo trackInfo = new TrackInfo();
                    boolean selected = group.e[index];
                    Format format = group.a(index);
                    trackInfo.selected = selected;
                    trackInfo.group = group;
                    trackInfo.format = format;
                    trackInfo.index = index;
                    result.add(trackInfo);
                }
            }
        }
        return result;
    }

    /**
     * Same flattening for type code 2; these group codes differ from the 0/1/2 type arguments of
     * getSelectedTrack and selectTrack.
     */
    public static ArrayList getVideoTracks(ExoPlayer exoPlayer) {
        ArrayList result = new ArrayList();
        for (Object item : ((ExoPlayerImpl) exoPlayer).H().a) {
            n1_2 group = (n1_2) item;
            if (group.b.c == 2) {
                for (int index = 0; index < group.a; index++) {
                    TrackInfo trackInfo = new TrackInfo();
                    boolean selected = group.e[index];
                    Format format = group.a(index);
                    trackInfo.selected = selected;
                    trackInfo.group = group;
                    trackInfo.format = format;
                    trackInfo.index = index;
                    result.add(trackInfo);
                }
            }
        }
        return result;
    }

    /**
     * Empty, like most callbacks here; the listener reacts only in z and h.
     */
    @Override
    public final void A(g1_2 value, int reason) {
    }

    // Builds the media item, with a DRM configuration when a licence URL or key is given, and prepares it.
    public final void loadMedia(Uri uri, String drmType, String licenseUrl, String drmKey) {
        ExoPlayerImpl player = this.player;
        MediaItem mediaItem;
        // A null drmType, or a drmType with neither licence URL nor key, both build the item from
        // a default z_2 in the same way.
        if (drmType != null) {
            if (licenseUrl == null && drmKey == null) {
                w_2 clipping = new w_2();
                z_2 drmBuilder = new z_2();
                t_2 live = new t_2();
                // g is passed the condition that e is null or d is set; the item gets a DRM part
                // (a0_2) only when d is non-null, and a null uri yields no local config at all.
                z1.c_2.g((Uri) drmBuilder.e == null || (UUID) drmBuilder.d != null);
                c0_2 localConfig = uri != null
                        ? new c0_2(uri, null, (UUID) drmBuilder.d != null ? new a0_2(drmBuilder) : null, null,
                        Collections.EMPTY_LIST, null, c1_2.q, -9223372036854775807L) : null;
                mediaItem = new MediaItem("", new y_2(clipping), localConfig, new b0_2(live), w1.k0_2.K, d0_2.d);
            } else {
                mediaItem = null;
                // Each of "1", "2" and "3" picks its own g_2 scheme; the checks are independent,
                // but a string can equal only one of them, so at most one item is built.
                if (drmType.equals(String.valueOf(2))) {
                    z_2 drmBuilder = new z_2(g_2.c);
                    if (licenseUrl != null) {
                        drmBuilder.c(licenseUrl);
                    }
                    if (drmKey != null) {
                        // getBytes() uses the platform default charset, so a non-ASCII key becomes
                        // whatever bytes that charset produces.
                        drmBuilder.b(drmKey.getBytes());
                    }
                    drmBuilder.a = true;
                    w_2 clipping = new w_2();
                    t_2 live = new t_2();
                    // The scheme and the g check below read from the z_2 that StringUtils.rebuild
                    // returns, not from drmBuilder.
                    z_2 drmConfig = StringUtils.rebuild(drmBuilder);
                    UUID scheme = (UUID) drmConfig.d;
                    z1.c_2.g((Uri) drmConfig.e == null || scheme != null);
                    c0_2 localConfig = uri != null
                            ? new c0_2(uri, null, scheme != null ? new a0_2(drmConfig) : null, null,
                            Collections.EMPTY_LIST, null, c1_2.q, -9223372036854775807L) : null;
                    mediaItem = new MediaItem("", new y_2(clipping), localConfig, new b0_2(live), w1.k0_2.K, d0_2.d);
                }
                if (drmType.equals(String.valueOf(1))) {
                    z_2 drmBuilder = new z_2(g_2.d);
                    if (licenseUrl != null) {
                        drmBuilder.c(licenseUrl);
                    }
                    if (drmKey != null) {
                        drmBuilder.b(drmKey.getBytes());
                    }
                    drmBuilder.a = true;
                    w_2 clipping = new w_2();
                    t_2 live = new t_2();
                    z_2 drmConfig = StringUtils.rebuild(drmBuilder);
                    UUID scheme = (UUID) drmConfig.d;
                    z1.c_2.g((Uri) drmConfig.e == null || scheme != null);
                    c0_2 localConfig = uri != null
                            ? new c0_2(uri, null, scheme != null ? new a0_2(drmConfig) : null, null,
                            Collections.EMPTY_LIST, null, c1_2.q, -9223372036854775807L) : null;
                    mediaItem = new MediaItem("", new y_2(clipping), localConfig, new b0_2(live), w1.k0_2.K, d0_2.d);
                }
                if (drmType.equals(String.valueOf(3))) {
                    z_2 drmBuilder = new z_2(g_2.e);
                    if (licenseUrl != null) {
                        drmBuilder.c(licenseUrl);
                    }
                    if (drmKey != null) {
                        drmBuilder.b(drmKey.getBytes());
                    }
                    drmBuilder.a = true;
                    w_2 clipping = new w_2();
                    t_2 live = new t_2();
                    z_2 drmConfig = StringUtils.rebuild(drmBuilder);
                    UUID scheme = (UUID) drmConfig.d;
                    z1.c_2.g((Uri) drmConfig.e == null || scheme != null);
                    c0_2 localConfig = uri != null
                            ? new c0_2(uri, null, scheme != null ? new a0_2(drmConfig) : null, null,
                            Collections.EMPTY_LIST, null, c1_2.q, -9223372036854775807L) : null;
                    mediaItem = new MediaItem("", new y_2(clipping), localConfig, new b0_2(live), w1.k0_2.K, d0_2.d);
                }
                Log.i("EXO_DRM", "Loaded DRM Type: ".concat(drmType));
                if (licenseUrl != null) {
                    Log.i("EXO_DRM", "Loaded DRM URL: ".concat(licenseUrl));
                }
                Log.i("EXO_DRM", "Loaded DRM Type: ".concat(drmType));
                if (licenseUrl != null) {
                    Log.i("EXO_DRM", "Loaded DRM URL: ".concat(licenseUrl));
                }
            }
        } else {
            w_2 clipping = new w_2();
            z_2 drmBuilder = new z_2();
            t_2 live = new t_2();
            z1.c_2.g((Uri) drmBuilder.e == null || (UUID) drmBuilder.d != null);
            c0_2 localConfig = uri != null
                    ? new c0_2(uri, null, (UUID) drmBuilder.d != null ? new a0_2(drmBuilder) : null, null,
                    Collections.EMPTY_LIST, null, c1_2.q, -9223372036854775807L) : null;
            mediaItem = new MediaItem("", new y_2(clipping), localConfig, new b0_2(live), w1.k0_2.K, d0_2.d);
        }
        // The item is wrapped in a one-element list for M0, and c() follows, so each call hands
        // the player exactly one item.
        player.M0(k0_2.n(mediaItem));
        player.c();
    }

    @Override
    public final void D(boolean flag) {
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
    public final void L(y1.c_2 value) {
    }

    @Override
    public final void M(m0_2 value) {
    }

    @Override
    public final void N(u0_2 value) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters value) {
    }

    @Override
    public final void P(w1.k0_2 value) {
    }

    @Override
    public final void Q(boolean flag) {
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void b(Tracks value) {
    }

    @Override
    public final void c(int value) {
    }

    @Override
    public final void e(boolean flag) {
    }

    // Returns the index of the selected track of the given type, or -1 when none is selected.
    public final int getSelectedTrack(int type) {
        // Type codes here are 1 for video, 0 for audio and 2 for text, and the result is a flat
        // list position. Each loop step rebuilds the list twice, once for size and once for get.
        ExoPlayerImpl player = this.player;
        if (type == 1) {
            for (int index = 0; index < getVideoTracks(player).size(); index++) {
                if (((TrackInfo) getVideoTracks(player).get(index)).selected) {
                    Log.i("TRACKSELECT", "Track Selected: " + type + "-" + index);
                    return index;
                }
            }
        }
        if (type == 0) {
            for (int index = 0; index < getAudioTracks(player).size(); index++) {
                if (((TrackInfo) getAudioTracks(player).get(index)).selected) {
                    Log.i("TRACKSELECT", "Track Selected: " + type + "-" + index);
                    return index;
                }
            }
        }
        // Text never reports the actual selected position: it returns 0 whenever any text track
        // exists and the v collection of the player's current z0() parameters is non-empty, and -1
        // otherwise.
        if (type == 2 && getTextTracks(player).size() > 0 && player.z0().v.size() > 0) {
            Log.i("TRACKSELECT", "Track Selected: " + type + "-0");
            return 0;
        }
        return -1;
    }

    @Override
    public final void g(int value) {
    }

    @Override
    public final void z(int state) {
        // The getClass() calls only throw NullPointerException on a null entry. Each binding's
        // session is notified on every state-3 change while y() is true; state 4 and other states
        // notify nothing. The log line runs once per change, even with no bindings.
        ExoPlayerImpl player = this.player;
        Iterator it = this.notifiers.iterator();
        while (it.hasNext()) {
            ServiceBinding notifier = (ServiceBinding) it.next();
            if (player.y() && state == 4) {
                notifier.getClass();
            } else if (player.y() && state == 3) {
                notifier.getClass();
                Log.d("LiveChannelsLinkService", "Video available");
                notifier.session.notifyVideoAvailable();
            }
        }
        Log.d("a", "Player state changed to " + state + ", PWR: " + player.y());
    }

    @Override
    public final void h(PlaybackException error) {
        // Bindings are only null-checked here; the error is logged once per error reporter with
        // its simple class name and message, so two reporters produce two identical lines.
        Iterator it = this.notifiers.iterator();
        while (it.hasNext()) {
            ((ServiceBinding) it.next()).getClass();
        }
        Iterator it2 = this.errorReporters.iterator();
        while (it2.hasNext()) {
            ((ErrorReporter) it2.next()).getClass();
            Log.e("LiveChannelsLinkService", error.getClass().getSimpleName() + " " + error.getMessage());
        }
    }

    @Override
    public final void i(w1.k0_2 value) {
    }

    @Override
    public final void j(boolean flag) {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l(w1.d_2 value) {
    }

    @Override
    public final void m(boolean flag) {
    }

    @Override
    public final void n(List list) {
    }

    @Override
    public final void q(o1 value) {
    }

    @Override
    public final void r(int value, boolean flag) {
    }

    /**
     * Also receives a PlaybackException but, unlike h, does nothing with it.
     */
    @Override
    public final void s(PlaybackException error) {
    }

    @Override
    public final void t(int value, boolean flag) {
    }

    @Override
    public final void u(float value) {
    }

    @Override
    public final void v(r0_2 value) {
    }

    @Override
    public final void w(int value) {
    }

    /**
     * Accepts the same type codes and flat positions that getSelectedTrack returns. Each branch
     * copies the current z0() parameters into builder i, adds an override naming the track's group
     * and its index within that group, and applies the result with X. An unknown type or an empty
     * list leaves the player untouched; a position past the end of the list throws
     * IndexOutOfBoundsException from get.
     */
    public final void selectTrack(int type, int index) {
        ExoPlayerImpl player = this.player;
        if (type == 1 && getVideoTracks(player).size() > 0) {
            j_2 parameters = (j_2) player.z0();
            parameters.getClass();
            i builder = new i(parameters);
            builder.h(new TrackSelectionOverride(((TrackInfo) getVideoTracks(player).get(index)).group.b, ((TrackInfo) getVideoTracks(player).get(index)).index));
            player.X(builder.b());
        } else if (type == 0 && getAudioTracks(player).size() > 0) {
            j_2 parameters2 = (j_2) player.z0();
            parameters2.getClass();
            i builder2 = new i(parameters2);
            // Audio also passes the chosen format's d field to i() before the override is added.
            builder2.i(((TrackInfo) getAudioTracks(player).get(index)).group.a(((TrackInfo) getAudioTracks(player).get(index)).index).d);
            builder2.h(new TrackSelectionOverride(((TrackInfo) getAudioTracks(player).get(index)).group.b, ((TrackInfo) getAudioTracks(player).get(index)).index));
            player.X(builder2.b());
        } else if (type == 2 && getTextTracks(player).size() > 0) {
            // A negative index, such as -1 from getSelectedTrack, takes the other path: k(null)
            // and n(3, true) with no override. Otherwise k gets the track format's d and n(3,
            // false) is set before the override.
            if (index >= 0) {
                j_2 parameters3 = (j_2) player.z0();
                parameters3.getClass();
                i builder3 = new i(parameters3);
                builder3.k(((TrackInfo) getTextTracks(player).get(index)).group.a(((TrackInfo) getTextTracks(player).get(index)).index).d);
                builder3.n(3, false);
                builder3.h(new TrackSelectionOverride(((TrackInfo) getTextTracks(player).get(index)).group.b, ((TrackInfo) getTextTracks(player).get(index)).index));
                player.X(builder3.b());
                return;
            }
            j_2 parameters4 = (j_2) player.z0();
            parameters4.getClass();
            i builder4 = new i(parameters4);
            builder4.k((java.lang.String) null);
            builder4.n(3, true);
            player.X(builder4.b());
        }
    }

    /**
     * Last of the empty callbacks.
     */
    @Override
    public final void y(t0_2 value) {
    }
}
