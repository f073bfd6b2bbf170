/*
 * Wraps an integer group id as an l0 entry whose a does nothing and whose b and c return null, so
 * only the id carries meaning, and equality and hashing use that id alone.
 */
package app.media;

import w1.j0_2;
import w1.l0;
import androidx.media3.common.Format;

public final class AlternateGroup implements l0 {
    public final int groupId;
    public AlternateGroup(int groupId) {
        this.groupId = groupId;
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
        } else if(!(other instanceof AlternateGroup)) {
            return false;
        } else {
            AlternateGroup group = (AlternateGroup)other;
            return this.groupId == group.groupId;
        }
    }
    @Override
    public int hashCode() {
        // Returning the id itself keeps equal groups at equal hashes, since equals compares
        // nothing else.
        return this.groupId;
    }
    @Override
    public String toString() {
        return "Mp4AlternateGroup: " + this.groupId;
    }
}
