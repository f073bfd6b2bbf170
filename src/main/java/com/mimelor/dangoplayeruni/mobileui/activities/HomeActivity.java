/*
 * Builds the phone home screen. onCreate wires the toolbar, menu buttons and collapsible lists
 * section, binds the shared `lists` array to a ListAdapter, then loads the saved lists, shows the
 * video albums and asks for the media permission. refreshLists reloads SavedListStore into the
 * same ArrayList the adapter holds and copies it into ChannelCatalog.savedLists, keeping both in
 * step with the store. indexVideos fills the static VideoItem.indexedItems and
 * VideoFolder.indexedFolders from the media store, and showAlbums reads the folders by position;
 * this runs once at start and again when the permission is granted.
 */
package com.mimelor.dangoplayeruni.mobileui.activities;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mimelor.dangoplayeruni.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.garrator.ui.ExpandToggleListener;
import app.garrator.ui.HomeLayoutListener;
import app.garrator.ui.HomeMenuClickListener;
import app.garrator.ui.ListEditClickListener;
import app.garrator.ui.OptionClickListener;
import app.media.list.IndexSelectionListener;
import app.media.list.ListAdapter;
import base.BaseActivity;
import e5.ChannelCatalog;
import f5.SavedListStore;
import g5.SavedList;
import g5.VideoFolder;
import g5.VideoItem;
import sections.SectionAdapter;
import systembars.BarStyle;
import systembars.EdgeToEdgeHelper;
import viewutil.ViewHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;

/**
 * The phone home: the saved IPTV lists (open, add, edit, delete), play a typed URL, the samples
 * list, SHOUTCAST radio, the device's video albums, send a list to a TV, and restart.
 */
public class HomeActivity extends BaseActivity implements IndexSelectionListener {
    /**
     * Request code that lets onRequestPermissionsResult tell the media permission answer apart
     * from other requests.
     */
    static final int VIDEO_PERMISSION_REQUEST = 1000;
    public Context appContext;
    public ExtendedFloatingActionButton addFab;
    public SavedListStore dbHelper;
    public RecyclerView listsView;
    public LinearLayout noListsView;
    public ListAdapter listsAdapter;
    /**
     * Final and shared: the adapter is given this same instance, so refreshLists refills it in
     * place instead of replacing it.
     */
    public final ArrayList<SavedList> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this, new BarStyle(), new BarStyle());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        appContext = getApplicationContext();
        dbHelper = new SavedListStore(this);
        // One HomeLayoutListener serves as both the window insets listener and the scroll listener
        // of homeScroll.
        HomeLayoutListener layoutListener = new HomeLayoutListener(this);
        ViewHelper.setInsetsListener(findViewById(android.R.id.content), layoutListener);
        setAppBar((MaterialToolbar) findViewById(R.id.topAppBar));
        getAppBar().k0(R.string.app_name);

        addFab = findViewById(R.id.addFab);
        // The second argument picks the action inside HomeMenuClickListener: 1 for the add button
        // here, then 0, 3 and 2 for the samples, send-list and restart entries below.
        addFab.setOnClickListener(new HomeMenuClickListener(this, 1));
        ((NestedScrollView) findViewById(R.id.homeScroll)).setOnScrollChangeListener(layoutListener);
        findViewById(R.id.home_samples).setOnClickListener(new HomeMenuClickListener(this, 0));
        findViewById(R.id.home_sendlist).setOnClickListener(new HomeMenuClickListener(this, 3));
        findViewById(R.id.home_restart).setOnClickListener(new HomeMenuClickListener(this, 2));
        findViewById(R.id.home_playurl).setOnClickListener(v -> playUrl());
        findViewById(R.id.home_radio).setOnClickListener(v -> {
            Intent intent = new Intent(this, ShoutcastRadioHomeActivity.class);
            intent.putExtra("SHOUTCAST_NAME", getString(R.string.shoutcastradio));
            intent.putExtra("SHOUTCAST_URL", "http://api.shoutcast.com/legacy/Top500?k=YOUR_SHOUTCAST_API_KEY");
            startActivity(intent);
        });
        LinearLayout listsSection = findViewById(R.id.lists_section);
        // ExpandToggleListener keeps the section state in the AtomicBoolean, which starts at true,
        // and toggles the arrow and the lists section on each header click.
        findViewById(R.id.lists_header).setOnClickListener(new ExpandToggleListener(new AtomicBoolean(true),
                (ImageView) findViewById(R.id.lists_arrow), listsSection));

        noListsView = findViewById(R.id.noitem);
        listsView = findViewById(R.id.mediaList);
        listsAdapter = new ListAdapter(1);
        // Context and items are set before setAdapter, so the adapter has its data when the view
        // binds it.
        listsAdapter.context = this;
        listsAdapter.items = lists;
        listsView.setAdapter(listsAdapter);
        // refreshLists needs listsAdapter and noListsView, so it runs only after both are set.
        // showAlbums runs before the permission check: without access the index is empty and the
        // albums header stays hidden until onRequestPermissionsResult shows the albums again.
        refreshLists();
        showAlbums();
        askForVideos();
    }

    /** Asks for the media permission when it is missing; the albums show once it is granted. */
    private void askForVideos() {
        // Android 13 (TIRAMISU) and later use READ_MEDIA_VIDEO; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        // If access is already granted, nothing is requested, because onCreate has already listed
        // the albums.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {permission}, VIDEO_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only grantResults[0] is checked. An empty result
        // (an interrupted request) or a denial leaves the albums as first indexed.
        if (requestCode == VIDEO_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showAlbums();
        }
    }

    /** Reads the saved lists again and shows them. */
    public void refreshLists() {
        // Clearing and refilling in place keeps the adapter's reference valid.
        lists.clear();
        lists.addAll(dbHelper.getLists());
        // The catalog gets its own copy, so later changes to `lists` do not reach it until the
        // next refresh.
        ChannelCatalog.savedLists = new ArrayList<>(lists);
        listsAdapter.d();
        // The "no lists" view shows only when the store returned no entries.
        noListsView.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A saved list tap opens it. */
    @Override
    public void onItemSelected(int index) {
        // index is the adapter position, which matches `lists` because the adapter holds this same
        // list.
        SavedList list = lists.get(index);
        Intent intent = new Intent(this, UsagiCoreListActivity.class);
        intent.putExtra("IPTV_LISTNAME", list.name);
        intent.putExtra("IPTV_LISTURL", list.url);
        startActivity(intent);
    }

    public void editList(SavedList list) {
        View layout = getLayoutInflater().inflate(R.layout.add_list_dialog, null);
        EditText name = layout.findViewById(R.id.dbtitle);
        EditText url = layout.findViewById(R.id.dburl);
        name.setText(list.name);
        url.setText(list.url);
        // The dialog is created before the save listener is attached, so ListEditClickListener can
        // hold it together with the two fields and the list's id.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this, 0).i(layout).h(R.string.dbadd_editlist).create();
        ((Button) layout.findViewById(R.id.savelist)).setOnClickListener(
                new ListEditClickListener(this, name, url, list.id, dialog));
        dialog.show();
    }

    public void deleteList(SavedList list) {
        // The list's id goes to OptionClickListener with mode 0. Cancel has no listener, so it
        // only dismisses the dialog.
        new MaterialAlertDialogBuilder(this, 0).h(R.string.dbadd_deletelist)
                .setMessage(list.name)
                .setPositiveButton(android.R.string.ok, new OptionClickListener(this, 0, list.id))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The play-a-URL dialog: address, optional user agent and referer. */
    public void playUrl() {
        View layout = getLayoutInflater().inflate(R.layout.play_url_dialog, null);
        // The dialog is built before its button listener, so the listener gets the dialog and the
        // URL, user-agent and referer fields through a different ListEditClickListener constructor
        // than the edit dialog uses.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this, 0).i(layout).h(R.string.home_playurl).create();
        ((Button) layout.findViewById(R.id.playbutton)).setOnClickListener(new ListEditClickListener(this, dialog,
                layout.findViewById(R.id.playurl), layout.findViewById(R.id.playuseragent),
                layout.findViewById(R.id.playreferer)));
        dialog.show();
    }

    /** Lists the device's video folders; a tap opens the album. */
    private void showAlbums() {
        // indexVideos must run first, because the loop below reads the static folder list it
        // fills.
        indexVideos();
        ArrayList<String> names = new ArrayList<>();
        // Names are added in folder index order, so position i in `names` is the folder whose
        // index is i.
        for (VideoFolder folder : VideoFolder.indexedFolders) {
            names.add(folder.name);
        }
        SectionAdapter albums = new SectionAdapter();
        albums.context = this;
        albums.items = names;
        // The tap listener passes the folder name, not its index, to VideoListActivity.
        albums.listener = (IndexSelectionListener) index -> {
            Intent intent = new Intent(this, VideoListActivity.class);
            intent.putExtra("VIDEO_ALBUM", names.get(index));
            startActivity(intent);
        };
        ((RecyclerView) findViewById(R.id.albumList)).setAdapter(albums);
        // The albums header hides when no folder was found, for example when the permission is
        // denied or the query fails.
        findViewById(R.id.albums_header).setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Reads the device's videos and their folders from the media store into VideoItem / VideoFolder. */
    private void indexVideos() {
        // Results are built in local lists and published at the end. If the query throws partway,
        // the rows read so far still become the new index.
        ArrayList<VideoItem> videos = new ArrayList<>();
        ArrayList<VideoFolder> folders = new ArrayList<>();
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Cursor reads use these positions: 0 id, 1 display name, 2 bucket name, 3 file path.
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA};
        // Rows come sorted by display name. A null cursor skips the loop, and try-with-resources
        // closes the cursor when one was returned.
        try (Cursor cursor = getContentResolver().query(collection, columns, null, null,
                MediaStore.Video.Media.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                VideoItem video = new VideoItem();
                // The playable URI is the collection URI with the row id appended; id 42 gives the
                // collection URI followed by "/42".
                video.contentUri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                video.title = cursor.getString(1);
                // Videos with no bucket name are grouped under "storage_root", as on the TV.
                video.folder = cursor.getString(2) == null ? "storage_root" : cursor.getString(2);
                // A null file path leaves fileUri null; contentUri is always set.
                video.fileUri = cursor.getString(3) == null ? null : Uri.fromFile(new File(cursor.getString(3)));
                // index records the video's position in the list, in display-name order.
                video.index = videos.size();
                videos.add(video);
                // A folder is appended only when folders.contains finds no equal entry, and it
                // takes the next position as its index. Each row costs a linear scan of the
                // folders found so far.
                VideoFolder folder = new VideoFolder(video.folder);
                if (!folders.contains(folder)) {
                    folder.index = folders.size();
                    folders.add(folder);
                }
            }
        } catch (RuntimeException e) {
            // No media permission or no media store: no albums.
        }
        // Both statics are replaced whole, so readers never see a mix of old and new entries.
        VideoItem.indexedItems = videos;
        VideoFolder.indexedFolders = folders;
    }
}
