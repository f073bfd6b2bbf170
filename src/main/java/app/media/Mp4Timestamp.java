/*
 * Value object for creation time, modification time and timescale, exposed as an l0 entry whose a
 * does nothing and whose b and c return null; equality requires all three fields to match.
 */
package app.media;

import app.tv.compat.g_2;
import w1.j0_2;
import w1.l0;
import androidx.media3.common.Format;

public final class Mp4Timestamp implements l0 {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;
    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }
    @Override
    public void a(j0_2 output) {
    }
    @Override
    public Format b() {
        return null;
    }
    @Override
    public byte[] c() {
        return null;
    }
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Mp4Timestamp)) {
            return false;
        } else {
            Mp4Timestamp timestamp = (Mp4Timestamp)other;
            return this.creationTime == timestamp.creationTime && this.modificationTime == timestamp.modificationTime && this.timescale == timestamp.timescale;
        }
    }
    @Override
    public int hashCode() {
        // Each field goes through g_2.K and is folded in as result*31 + hash, in creation,
        // modification, timescale order, starting from 17.
        byte seed = 17;
        int result = seed * 31 + g_2.K(this.creationTime);
        result = result * 31 + g_2.K(this.modificationTime);
        result = result * 31 + g_2.K(this.timescale);
        return result;
    }
    @Override
    public String toString() {
        // Prints all three raw values with no conversion by timescale.
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }
}
