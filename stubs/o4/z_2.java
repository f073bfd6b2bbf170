// Stand-in for the support library's MediaSessionCompat.QueueItem (R8 name).
package o4;

public final class z_2 {
    public final o_2 description;
    public final long queueId;

    public z_2(o_2 description, long queueId) {
        this.description = description;
        this.queueId = queueId;
    }
}
