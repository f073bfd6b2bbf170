/*
 * Shows the videos of one folder. The folder name from the "VIDEO_ALBUM" extra both titles the
 * toolbar and filters VideoItem.indexedItems into the videos list. That list is then published as
 * the shared VideoItem.filteredVideos, and a VideoListAdapter is attached. The layout is inflated
 * by hand and checked for its required views before it becomes the content view; a missing view
 * ends onCreate with a NullPointerException. Search queries and the up button are handled through
 * the options menu.
 */
package com.mimelor.dangoplayeruni.mobileui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import systembars.BarStyle;
import systembars.EdgeToEdgeHelper;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.tvui.fragments.SearchFilter;
import com.bumptech.glide.d_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import search.QueryTextHandler;

import g5.VideoItem;

import base.BaseActivity;

import j$.util.Objects;

import java.util.ArrayList;

import app.garrator.ui.VideoListInsetsListener;

import app.media.list.VideoListAdapter;

import viewutil.ViewHelper;

import recycler.BaseHolder;

public class VideoListActivity extends BaseActivity {
    public RecyclerView mediaList;

    public LinearLayout noItemWindow;

    public VideoListAdapter adapter;

    /**
     * Filled once in onCreate with the matching videos and then shared as
     * VideoItem.filteredVideos. The field is final, so that list object is never replaced.
     */
    public final ArrayList videos = new ArrayList<>();
    /**
     * Built during field initialisation with code 3, before any view exists.
     */
    public final SearchFilter callback = new SearchFilter(3, this);

    @Override
    public final void onCreate(Bundle icicle) {
        EdgeToEdgeHelper.enable(this, new BarStyle(), new BarStyle());

        super.onCreate(icicle);
        // Inflated with no parent and not attached, so nothing here is in the window until
        // setContentView. The checks below search this detached tree.
        View contentView = this.getLayoutInflater().inflate(R.layout.activity_videolist, null, false);
        // Every view the layout must contain is checked; the first missing one is reported by name.
        int id = R.id.appBarLayout;
        // id always names the view being checked when a check fails. The first three are set
        // before their test and the last four in else branches. For example, if noitem_text is
        // missing, the chain reaches its else, sets id to noitem_text and falls through to the
        // throw.
        if (((AppBarLayout) d_2.y(contentView, R.id.appBarLayout)) != null) {
            id = R.id.navbarBg;
            if (((LinearLayout) d_2.y(contentView, R.id.navbarBg)) != null) {
                id = R.id.noitem;
                if (((LinearLayout) d_2.y(contentView, R.id.noitem)) != null) {
                    if (((ImageView) d_2.y(contentView, R.id.noitem_image)) != null) {
                        if (((TextView) d_2.y(contentView, R.id.noitem_text)) != null) {
                            if (((RecyclerView) d_2.y(contentView, R.id.recyclerView)) != null) {
                                if (((MaterialToolbar) d_2.y(contentView, R.id.topAppBar)) != null) {
                                    // The tree becomes the content view only after all seven
                                    // checks pass, and the activity's findViewById calls below
                                    // depend on that.
                                    setContentView(contentView);
                                    ViewHelper.setInsetsListener(findViewById(android.R.id.content), new VideoListInsetsListener(this));
                                    setAppBar(((MaterialToolbar) findViewById(R.id.topAppBar)));
                                    // The same "VIDEO_ALBUM" extra gives the title here and the
                                    // folder filter below.
                                    Objects.requireNonNull(getAppBar()).l0(getIntent().getStringExtra("VIDEO_ALBUM"));
                                    getAppBar().g0(true);
                                    getAppBar().h0();
                                    getAppBar().i0();

                                    noItemWindow = (LinearLayout) findViewById(R.id.noitem);
                                    mediaList = (RecyclerView) findViewById(R.id.recyclerView);

                                    // The shared index is read in place, without a copy.
                                    ArrayList allVideos = VideoItem.indexedItems;

                                    int size = allVideos.size();
                                    for (int i = 0; i < size; i++) {
                                        VideoItem videoItem = (VideoItem) allVideos.get(i);
                                        // Each item's folder must be non-null. A null extra
                                        // matches no item, so the list ends empty. Order is kept:
                                        // with folders A, B, A and extra A, videos holds items 0
                                        // and 2.
                                        if (videoItem.folder.equals(getIntent().getStringExtra("VIDEO_ALBUM"))) {
                                            videos.add(videoItem);
                                        }
                                    }
                                    // The static field now points at the same list object as
                                    // videos, so later changes to one show in the other.
                                    VideoItem.filteredVideos = videos;

                                    adapter = new VideoListAdapter();
                                    adapter.activity = this;
                                    adapter.l(true);
                                    mediaList.setAdapter(adapter);
                                    mediaList.setItemAnimator(new BaseHolder());
                                    // A second VideoListInsetsListener, separate from the one set
                                    // on the content root.
                                    adapter.insetsListener = new VideoListInsetsListener(this);
                                    // The empty view is decided once from the match count: zero
                                    // shows it, and any match hides it with GONE.
                                    if (VideoItem.filteredVideos.size() == 0) {
                                        noItemWindow.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    noItemWindow.setVisibility(View.GONE);
                                    return;
                                }
                                id = R.id.topAppBar;
                            } else {
                                id = R.id.recyclerView;
                            }
                        } else {
                            id = R.id.noitem_text;
                        }
                    } else {
                        id = R.id.noitem_image;
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.plist, menu);

        // Unlike the home and playlist screens, the search item is never hidden here, and its
        // queries go to a QueryTextHandler built with code 17.
        SearchView searchView = (SearchView) (menu.findItem(R.id.action_search)).getActionView();
        searchView.setOnQueryTextListener(new QueryTextHandler(17, this));

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like Back through the back dispatcher, and returning true consumes the
        // event.
        if (item.getItemId() == android.R.id.home) {
            getBackDispatcher().handleBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
