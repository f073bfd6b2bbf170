// Stand-in for Media3's Player.Listener (R8 name); every callback defaults to doing nothing.
package w1;

import java.util.List;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Tracks;
import androidx.media3.common.TrackSelectionParameters;

public interface v0_2 {
    /** onTimelineChanged. */
    default void A(g1_2 timeline, int reason) {}

    default void D(boolean value) {}

    /** onMediaItemTransition. */
    default void E(int reason, h0_2 mediaItem) {}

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
