// Stand-in for Media3's Player interface.
package androidx.media3.common;

import java.util.List;
import w1.d_2;
import w1.g1_2;
import w1.k0_2;
import w1.m0_2;
import w1.o1;
import w1.r0_2;
import w1.t0_2;
import w1.u0_2;
import w1.w0_2;
public interface Player {
    /** isCommandAvailable; every command is available here. */
    default boolean Z(int command) {
        return true;
    }

    /** getTrackSelectionParameters. */
    TrackSelectionParameters z0();

    /** setTrackSelectionParameters. */
    void X(TrackSelectionParameters parameters);

    /** Stand-in for Media3's Player.Listener; every callback defaults to doing nothing. */
    public interface Listener {
        /** onTimelineChanged. */
        default void A(g1_2 timeline, int reason) {}

        default void D(boolean value) {}

        /** onMediaItemTransition. */
        default void E(int reason, MediaItem mediaItem) {}

        /** onSurfaceSizeChanged. */
        default void G(int width, int height) {}

        /** onPositionDiscontinuity. */
        default void H(int reason, w0_2 oldPosition, w0_2 newPosition) {}

        /** onCues. */
        default void L(y1.c_2 cueGroup) {}

        default void M(m0_2 value) {}

        /** onMetadata. */
        default void N(u0_2 metadata) {}

        /** The track selection parameters changed. */
        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

        /** onPlaylistMetadataChanged. */
        default void P(k0_2 metadata) {}

        default void Q(boolean value) {}

        default void a(int value) {}

        /** onTracksChanged. */
        default void b(Tracks tracks) {}

        default void c(int value) {}

        default void e(boolean value) {}

        default void g(int value) {}

        /** onPlayerError. */
        default void h(PlaybackException error) {}

        /** onMediaMetadataChanged. */
        default void i(k0_2 metadata) {}

        default void j(boolean value) {}

        /** onRenderedFirstFrame. */
        default void k() {}

        /** onAudioAttributesChanged. */
        default void l(d_2 attributes) {}

        default void m(boolean value) {}

        /** onCues (list form). */
        default void n(List cues) {}

        /** onVideoSizeChanged. */
        default void q(o1 videoSize) {}

        /** onDeviceVolumeChanged. */
        default void r(int volume, boolean muted) {}

        /** onPlayerErrorChanged. */
        default void s(PlaybackException error) {}

        default void t(int value, boolean flag) {}

        /** onVolumeChanged. */
        default void u(float volume) {}

        /** onPlaybackParametersChanged. */
        default void v(r0_2 parameters) {}

        default void w(int value) {}

        /** onAvailableCommandsChanged. */
        default void y(t0_2 commands) {}

        /** onPlaybackStateChanged: 1 idle, 2 buffering, 3 ready, 4 ended. */
        default void z(int playbackState) {}
    }
}
