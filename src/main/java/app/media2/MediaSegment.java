/*
 * Abstract holder of start, end, speed and range; subclasses define apply().
 */
package app.media2;

import android.util.Range;

public abstract class MediaSegment {
    public long startUs;
    public long endUs;
    public double speed;
    public Range range;

    public abstract void apply();
}
