// Stand-in for AndroidX Preference's PreferenceGroupAdapter sync runnable (R8 name).
package a8;

/** Rebuilds the adapter's visible preferences when run. */
public final class f0_2 implements Runnable {
    public final androidx.preference.PreferenceGroupAdapter adapter;

    public f0_2(androidx.preference.PreferenceGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.p();
    }
}
