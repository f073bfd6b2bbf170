// Stand-in for AndroidX OnBackPressedDispatcher (R8 name).
package b;

import java.util.ArrayList;

public class c0_2 {
    public final ArrayList<Object> callbacks = new ArrayList<>();

    /** addCallback. */
    public void a(Object callback) {
        callbacks.add(callback);
    }
}
