// Stand-in for Media3's PlayerMessage (renamed): a payload for a target, marked once delivered.
package app.player;

public class PlayerMessage {
    /** PlayerMessage.Target. */
    public interface Target {
        void handleMessage(int messageType, Object payload) throws PlayerMessageException;
    }

    public final Target targetHandler;
    public final int messageType;
    public final Object payload;
    public boolean isProcessed;
    public boolean isDelivered;

    public PlayerMessage(Target targetHandler, int messageType, Object payload) {
        this.targetHandler = targetHandler;
        this.messageType = messageType;
        this.payload = payload;
    }

    /** markAsProcessed(isDelivered); wakes anyone waiting for it. */
    public synchronized void markProcessed(boolean delivered) {
        isDelivered |= delivered;
        isProcessed = true;
        notifyAll();
    }
}
