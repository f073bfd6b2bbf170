// Stand-in for Media3's VideoFrameMetadataListener (under the name app.media2 uses).
package app.media2;

import android.media.MediaFormat;
import androidx.media3.common.Format;

public interface FontLoader {
    void onOutputFormatChanged(long positionUs, long framePosition, Format format, MediaFormat mediaFormat);
}
