// Stand-in for AndroidX Fragment's registerForActivityResult pre-attach listener (R8 name).
package f1;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import results.ResultCallback;
import androidx.fragment.app.Fragment;

public final class s_2 {
    public final Fragment fragment;
    public final AtomicReference reference;
    public final e.a_2 contract;
    public final ResultCallback callback;

    /** registryProvider is not used: the launcher registers with the fragment's activity. */
    public s_2(Fragment fragment, Object registryProvider, AtomicReference reference, e.a_2 contract, ResultCallback callback) {
        this.fragment = fragment;
        this.reference = reference;
        this.contract = contract;
        this.callback = callback;
    }

    /** Registers the launcher once the fragment is attached. */
    public void a() {
        Consumer<Object> launcher = input -> fragment.J().launch(contract, input, callback);
        reference.set(launcher);
    }
}
