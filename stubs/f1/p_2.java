// Stand-in for AndroidX ActivityResultLauncher as registerForActivityResult returns it (R8 name).
package f1;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class p_2 {
    public final AtomicReference reference;

    public p_2(AtomicReference reference) {
        this.reference = reference;
    }

    /** launch. */
    public void a(Object input) {
        Consumer<Object> launcher = (Consumer<Object>) reference.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.accept(input);
    }
}
