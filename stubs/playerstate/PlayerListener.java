// Stand-in for Media3's Player.Listener (R8-merged name).
package playerstate;

import text.CueList;

/** Player events; each does nothing unless overridden. */
public interface PlayerListener {
    default void onMetadataChanged(PlayerMetadata metadata) {
    }

    default void onDeviceInfoChanged(DeviceDetails deviceInfo) {
    }

    default void onCuesChanged(CueList cues) {
    }

    default void onValueChanged(float volume) {
    }

    default void onVideoSizeChanged(VideoDimensions videoSize) {
    }
}
