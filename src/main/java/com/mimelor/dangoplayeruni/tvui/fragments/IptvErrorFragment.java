/*
 * Displays a fixed error layout and keeps the inflated view in errorView; nothing in the shown
 * code binds data to it.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelor.dangoplayeruni.R;

import androidx.fragment.app.Fragment;

public class IptvErrorFragment extends Fragment {

    public View errorView;

    /**
     * Passing false lets the fragment manager attach the view, while the container only supplies
     * layout parameters.
     */
    @Override
    public final View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        errorView = inflater.inflate(R.layout.fragment_iptv_error, container, false);
        return errorView;
    }

}
