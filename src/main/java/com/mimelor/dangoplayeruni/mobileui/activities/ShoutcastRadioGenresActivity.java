/*
 * Shows the fixed genre list with no background loading. onCreate sets up the toolbar with the
 * categories title, then wires a ListAdapter built with code 2 over that shared list and attaches
 * it to the RecyclerView in the same call. The insets listener and the item listener are two
 * separate GenreListListener instances.
 */
package com.mimelor.dangoplayeruni.mobileui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import systembars.BarStyle;
import systembars.EdgeToEdgeHelper;

import com.mimelor.dangoplayeruni.R;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;

import radio.Genre;

import base.BaseActivity;

import j$.util.Objects;

import listeners.GenreListListener;

import app.media.list.ListAdapter;

import viewutil.ViewHelper;

import recycler.BaseHolder;

/**
 * Lists the static Genre.genres entries. Taps are handled by a GenreListListener bound to this
 * activity.
 */
public class ShoutcastRadioGenresActivity extends BaseActivity {
    public RecyclerView mediaList;

    public ListAdapter adapter;

    @Override
    public final void onCreate(Bundle icicle) {
        EdgeToEdgeHelper.enable(this, new BarStyle(), new BarStyle());

        super.onCreate(icicle);
        setContentView(R.layout.activity_categories);
        ViewHelper.setInsetsListener(findViewById(android.R.id.content), new GenreListListener(this));
        setAppBar(((MaterialToolbar) findViewById(R.id.topAppBar)));
        Objects.requireNonNull(getAppBar()).k0(R.string.v6_categories);
        getAppBar().g0(true);
        getAppBar().h0();
        getAppBar().i0();

        mediaList = (RecyclerView) findViewById(R.id.mediaList);
        // setHasFixedSize(true) tells RecyclerView that content changes will not change its own
        // size, so it can skip a full relayout.
        mediaList.setHasFixedSize(true);
        adapter = new ListAdapter(2);
        adapter.context = this;
        // The adapter holds the same list object as Genre.genres, not a copy.
        adapter.items = Genre.genres;
        adapter.listener = new GenreListListener(this);
        adapter.l(true);
        mediaList.setAdapter(adapter);
        mediaList.setItemAnimator(new BaseHolder());
        adapter.d();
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

    @Override
    public final void onStop() {
        super.onStop();
        Glide.b(this).c(this).l(mediaList);
    }
}
