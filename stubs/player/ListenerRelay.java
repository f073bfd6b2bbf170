// Stand-in for Media3 MediaSourceList.ForwardingEventListener (renamed).
package player;

public class ListenerRelay {
    public final PlayerSession owner;

    public ListenerRelay(PlayerSession owner) {
        this.owner = owner;
    }
}
