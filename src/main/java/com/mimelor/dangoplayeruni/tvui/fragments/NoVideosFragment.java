/*
 * Placeholder fragment that reuses the fragment_nolist layout and then replaces the text of its
 * error_text view with the no_videos string. It therefore looks like NoListFragment but shows a
 * different message.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

public class NoVideosFragment extends Fragment {

    public View rootView;

    public NoVideosFragment() {
    }

    @Override
    public final View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.mimelor.dangoplayeruni.R.layout.fragment_nolist, container, false);
        ((TextView) rootView.findViewById(com.mimelor.dangoplayeruni.R.id.error_text)).setText(W(com.mimelor.dangoplayeruni.R.string.no_videos));
        return rootView;
    }
}
