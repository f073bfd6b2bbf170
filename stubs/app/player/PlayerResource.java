// Stand-in for a Media3 renderer resource released with the renderer (renamed).
package app.player;

public class PlayerResource {
    public boolean triggered;

    /** Releases the resource. */
    public void trigger() {
        triggered = true;
    }
}
