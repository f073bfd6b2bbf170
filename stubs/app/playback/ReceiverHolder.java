// Stand-in for Media3's AudioBecomingNoisyManager receiver holder (renamed).
package app.playback;

public class ReceiverHolder {
    /** The Context the receiver is registered on. */
    public final Object context;
    /** The registered app.player.BroadcastRouter. */
    public final Object receiver;

    public ReceiverHolder(Object context, Object receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
