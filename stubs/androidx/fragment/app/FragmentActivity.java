// Stand-in for AndroidX FragmentActivity: hosts fragments and drives their lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.OnBackPressedDispatcher;

import results.ResultCallback;

public class FragmentActivity extends Activity {
    public final FragmentManager fragments = new FragmentManager(this, null);
    private final SparseArray<ResultCallback> pendingResults = new SparseArray<>();
    private int nextRequestCode = 1;

    public final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(this);

    /** getOnBackPressedDispatcher. */
    public final OnBackPressedDispatcher e() {
        return backDispatcher;
    }

    /** getSupportFragmentManager, under the name ActionHandler calls it. */
    public final app.fragment.FragmentRegistry getFragmentRegistry() {
        return fragments;
    }

    /** getSupportFragmentManager. */
    public final FragmentManager h() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatch(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(5);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatch(7);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatch(5);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatch(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.dispatch(-1);
    }

    @Override
    public void onBackPressed() {
        // Back-dispatcher callbacks are not consulted, unlike the real activity; only fragment
        // back stacks are popped.
        if (!fragments.popBackStack()) {
            super.onBackPressed();
        }
    }

    /** Runs a registered activity-result contract; RequestPermission asks for one permission. */
    public final void launch(e.a_2 contract, Object input, ResultCallback callback) {
        // The contract is ignored: every launch requests the input as one permission, unlike real
        // result registries, which run the contract.
        int requestCode = nextRequestCode++;
        pendingResults.put(requestCode, callback);
        requestPermissions(new String[] {(String) input}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultCallback callback = pendingResults.get(requestCode);
        if (callback != null) {
            pendingResults.remove(requestCode);
            callback.onPlaylistsReady(grantResults.length > 0 && grantResults[0] == 0);
        }
    }
}
