// Stand-in for AndroidX Fragment (R8 name), with the short member names the app calls.
package f1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class w_2 {
    /** mState: -1 initializing, 0 attached, 1 created, 4 view created, 5 started, 7 resumed. */
    public int m = -1;
    /** Listeners run when the fragment attaches (registerForActivityResult). */
    public final ArrayList<s_2> e0 = new ArrayList<>();
    /** mView. */
    public View Q;
    /** mCalled. */
    public boolean O;
    public z_2 host;
    public m0_2 parentManager;
    public m0_2 childManager;
    public Bundle arguments;
    public String tag;
    public int containerId;
    public w_2 targetFragment;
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
    public final z_2 J() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final z_2 v0() {
        return J();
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
    public final z_2 requireActivity() {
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
    public final m0_2 U() {
        return parentManager;
    }

    /** getParentFragmentManager, under the name MessageRunnable calls it. */
    public final m0_2 getHostFragmentManager() {
        return U();
    }

    /** getChildFragmentManager. */
    public final m0_2 K() {
        if (childManager == null) {
            childManager = new m0_2(host, this);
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
    public void A0(w_2 fragment) {
        targetFragment = fragment;
    }

    /** isHidden. */
    public final boolean a0() {
        return hidden;
    }

    /** getActivity: the host, or null before attach. */
    public final z_2 getActivity() {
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
