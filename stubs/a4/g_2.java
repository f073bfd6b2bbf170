// Stand-in for a Media3 analytics event carrying decoder counters (R8-merged lambda).
package a4;

import java.util.function.Consumer;

public class g_2 implements Consumer<Object> {
    public final Object eventTime;
    public final Object counters;
    public final int kind;

    public g_2(Object eventTime, Object counters, int kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }

    /** The stand-in analytics listeners have no callbacks to call. */
    @Override
    public void accept(Object listener) {
    }
}
