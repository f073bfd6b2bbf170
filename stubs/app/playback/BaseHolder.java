// Stand-in for Media3's SubtitleExtractor (R8-merged name).
package app.playback;

import java.util.ArrayList;
import java.util.List;

/** Keeps every encoded subtitle sample and outputs those at or after the seek threshold. */
public class BaseHolder {
    public final List<TimedPayload> payloads = new ArrayList<>();
    public final List<TimedPayload> outputs = new ArrayList<>();
    /** Seek time in microseconds; -9223372036854775807L means none. */
    public long thresholdTimeUs = -9223372036854775807L;

    public void output(TimedPayload sample) {
        outputs.add(sample);
    }
}
