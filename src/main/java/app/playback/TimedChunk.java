/*
 * Immutable chunk list with a start time and duration, from which the constructor derives an end
 * time.
 */
package app.playback;

import collections.DataStore;

import java.util.List;

public final class TimedChunk {

    public final long startTimeUs;
    public final long endTimeUs;
    public final long durationUs;
    public final DataStore chunks;

    public TimedChunk(long startTimeUs, long durationUs, List chunks) {
        this.chunks = DataStore.copyOf(chunks);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // The marker value in either input makes the end the marker too; otherwise, for example, a
        // start of 1,000,000 and a duration of 250,000 give 1,250,000.
        this.endTimeUs =
                startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L
                        ? -9223372036854775807L
                        : startTimeUs + durationUs;
    }
}
