// Stand-in for AndroidX ActivityResultLauncher as registerForActivityResult returns it.
package androidx.activity.result;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * The library class is abstract and generic, while this stub is final and untyped.
 */
public final class ActivityResultLauncher {
    public final AtomicReference reference;

    public ActivityResultLauncher(AtomicReference reference) {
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
