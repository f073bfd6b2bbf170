/*
 * Fragment whose g0 inflates the fragment_loading layout without attaching it to the container,
 * keeps the view in loadingView and returns it; ShoutcastFragment puts one in its container in f0.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class LoadingFragment extends Fragment {
    public View loadingView;

    @Override
    public final View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadingView = inflater.inflate(com.mimelor.dangoplayeruni.R.layout.fragment_loading, container, false);
        return loadingView;
    }
}
