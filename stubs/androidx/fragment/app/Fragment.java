// Stand-in for AndroidX Fragment, with the short member names the app calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import f1.s_2;
public class Fragment {
    /** mState: -1 initializing, 0 attached, 1 created, 4 view created, 5 started, 7 resumed. */
    public int m = -1;
    /** Listeners run when the fragment attaches (registerForActivityResult). */
    public final ArrayList<s_2> e0 = new ArrayList<>();
    /** mView. */
    public View Q;
    /** mCalled. */
    public boolean O;
    public FragmentActivity host;
    public FragmentManager parentManager;
    public FragmentManager childManager;
    public Bundle arguments;
    public String tag;
    public int containerId;
    public Fragment targetFragment;
    public boolean hidden;

    /** onCreate. */
    public void f0(Bundle savedInstanceState) {
    }

    /** onCreateView. */
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void s0(View view, Bundle savedInstanceState) {
    }

    /** onStart. */
    public void q0() {
    }

    /** onResume. */
    public void o0() {
    }

    /** onPause. */
    public void l0() {
    }

    /** onStop. */
    public void r0() {
    }

    /** onDestroy. */
    public void h0() {
    }

    /** onConfigurationChanged. */
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        O = true;
    }

    /** onPictureInPictureModeChanged. */
    public void m0(boolean inPictureInPicture) {
    }

    /** requireActivity. */
    public final FragmentActivity J() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** requireContext. */
    public final Context R() {
        return J();
    }

    public final Context w0() {
        return J();
    }

    public final Context getContext() {
        return host;
    }

    /** requireActivity, under its full name. */
    public final FragmentActivity requireActivity() {
        return J();
    }

    /** requireContext, under its full name. */
    public final Context requireContext() {
        return R();
    }

    /** requireContext, under the name UrlFetchTask calls it. */
    public final Context requireHostContext() {
        return R();
    }

    /** getLayoutInflater. */
    public final LayoutInflater getInflater() {
        return LayoutInflater.from(R());
    }

    /** getString. */
    public final String W(int resId) {
        return R().getString(resId);
    }

    public final String getString(int resId) {
        return W(resId);
    }

    /** getParentFragmentManager. */
    public final FragmentManager U() {
        return parentManager;
    }

    /** getParentFragmentManager, under the name MessageRunnable calls it. */
    public final FragmentManager getHostFragmentManager() {
        return U();
    }

    /** getChildFragmentManager. */
    public final FragmentManager K() {
        if (childManager == null) {
            childManager = new FragmentManager(host, this);
        }
        return childManager;
    }

    /** startActivity. */
    public void B0(Intent intent) {
        J().startActivity(intent);
    }

    public void startActivity(Intent intent) {
        B0(intent);
    }

    /** setArguments. */
    public void z0(Bundle args) {
        arguments = args;
    }

    /** setTargetFragment. */
    public void A0(Fragment fragment) {
        targetFragment = fragment;
    }

    /** isHidden. */
    public final boolean a0() {
        return hidden;
    }

    /** getActivity: the host, or null before attach. */
    public final FragmentActivity getActivity() {
        return host;
    }

    /** mAnimationInfo: set once the fragment has animation state. */
    public Object T;

    /** ensureAnimationInfo. */
    public final Object I() {
        if (T == null) {
            T = new Object();
        }
        return T;
    }
}
