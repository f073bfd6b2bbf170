/*
 * Placeholder fragment whose g0 inflates fragment_nolist without attaching it to the container,
 * stores the view in rootView and returns it. OnlineListsFragment places it in its container when
 * there are no lists.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class NoListFragment extends Fragment {

    public View rootView;

    public NoListFragment() {
    }

    @Override
    public final View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.mimelor.dangoplayeruni.R.layout.fragment_nolist, container, false);
        return rootView;
    }
}
