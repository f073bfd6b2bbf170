// Stand-in for AndroidX's saved-state restore step (renamed): restores once, then drops the state.
package app.fragment;

import android.os.Bundle;

public class FragmentHostRunnable {
    /** SavedStateRegistryController. */
    public static class StateManager {
        public Bundle restored;

        public void restoreState(Bundle savedState) {
            restored = savedState;
        }
    }

    /** The owner whose state is restored. */
    public static class ActivityHost {
        public final StateManager stateManager = new StateManager();
    }

    public final ActivityHost activityHost;
    public Bundle savedState;

    public FragmentHostRunnable(ActivityHost activityHost, Bundle savedState) {
        this.activityHost = activityHost;
        this.savedState = savedState;
    }
}
