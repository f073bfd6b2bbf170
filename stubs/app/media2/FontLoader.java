// Stand-in for Media3's VideoFrameMetadataListener (under the name the decompiler gave it here).
package app.media2;

import android.media.MediaFormat;

public interface FontLoader {
    void onOutputFormatChanged(long positionUs, long framePosition, androidx.media3.common.Format format, MediaFormat mediaFormat);
}
