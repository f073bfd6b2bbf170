/*
 * Builds the album's video list by scanning the shared VideoItem.indexedItems list against the
 * intent's VIDEO_ALBUM extra, and publishes the matches through the static
 * VideoItem.filteredVideos. When there is at least one match, it sets up the grid presenter,
 * adapter and selection handler. When nothing matches, it skips that setup and commits a
 * transaction that puts NoVideosFragment into R.id.container.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.mimelor.dangoplayeruni.R;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import app.dispatch2.ActionHandler;
import g5.VideoItem;
import presenters.VideoPresenter;

import java.util.ArrayList;

/**
 * Shows the videos in VideoItem.indexedItems whose folder equals the VIDEO_ALBUM intent extra, or
 * NoVideosFragment when none match.
 */
public class AlbumVideoListFragment extends VerticalGridSupportFragment {
    /**
     * After f0 runs, VideoItem.filteredVideos points at this same list object, so any later change
     * to it shows through that static field too.
     */
    public final ArrayList albumItems = new ArrayList();

    @Override
    public final void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        new IptvErrorFragment();
        new LoadingFragment();
        new NoRadiosFragment();
        J().getIntent().getStringExtra("SHOUTCAST_URL");
        D0(J().getIntent().getStringExtra("VIDEO_ALBUM"));
        ArrayList allVideos = VideoItem.indexedItems;
        for (Object param : allVideos) {
            VideoItem video = (VideoItem) param;
            // Matching is exact and case-sensitive, and the extra is read again on each pass. A
            // video whose folder is null throws NullPointerException here.
            if (video.folder.equals(J().getIntent().getStringExtra("VIDEO_ALBUM"))) {
                albumItems.add(video);
            }
        }
        VideoItem.filteredVideos = albumItems;
        if (albumItems.size() > 0) {
            VerticalGridPresenter listRowPresenter = new VerticalGridPresenter();
            listRowPresenter.n = 3;
            F0 = listRowPresenter;
            F0.o = L0;
            ActionHandler onItemSelectedListener = H0;
            if (onItemSelectedListener != null) {
                listRowPresenter.p = onItemSelectedListener;
            }
            VideoPresenter videoPresenter = new VideoPresenter();
            E0 = new ArrayObjectAdapter(videoPresenter);
            E0.g(VideoItem.filteredVideos);
            // The adapter is bound and the J0 selection restored here only when G0 already exists.
            // A J0 of -1 means there is no position to restore.
            if (G0 != null) {
                F0.c(G0, E0);
                if (J0 != -1) {
                    G0.o.setSelectedPosition(J0);
                }
            }
            // This replaces whatever H0 held before and is then set as the presenter's p,
            // overriding the handler copied onto it above.
            H0 = new ActionHandler(18, this);
            VerticalGridPresenter listRowPresenter3 = F0;
            if (listRowPresenter3 != null) {
                listRowPresenter3.p = H0;
                return;
            }
            return;
        }

        // Reached only when no video matched the album.
        NoVideosFragment emptyfrag = new NoVideosFragment();
        FragmentManager fManager = U();
        BackStackRecord builder = new BackStackRecord(fManager);
        builder.g(R.id.container, emptyfrag, (String)null, 1);
        builder.e(false);
    }
}
