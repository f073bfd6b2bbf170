/*
 * Implements FontLoader with an onOutputFormatChanged callback that ignores every format change it
 * is given.
 */
package app.media2;

import android.media.MediaFormat;
import androidx.media3.common.Format;

public final class FormatListener implements FontLoader {
    public FormatListener() {
    }

    @Override
    public void onOutputFormatChanged(long positionUs, long framePosition, Format format, MediaFormat mediaFormat) {
        // no-op
    }
}
