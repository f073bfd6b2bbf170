// Stand-in for the support library's MediaSessionCompat.QueueItem (R8 name).
package o4;

import android.support.v4.media.MediaDescriptionCompat;

public final class z_2 {
    public final MediaDescriptionCompat description;
    public final long queueId;

    public z_2(MediaDescriptionCompat description, long queueId) {
        this.description = description;
        this.queueId = queueId;
    }
}
