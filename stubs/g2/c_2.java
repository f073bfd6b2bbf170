// Stand-in for a Media3 analytics event with no payload (R8-merged lambda); kind picks the event.
package g2;

import java.util.function.Consumer;

public class c_2 implements Consumer<Object> {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    /** The stand-in analytics listeners have no callbacks to call. */
    @Override
    public void accept(Object listener) {
    }
}
