/*
 * Builds a home browse screen from rows: four action cards, a row of local video folders when any
 * exist, one radio card, and the saved lists. f0 requests the video read permission through
 * permissionRequester and then calls buildRows. permissionRequester is registered in the
 * constructor because registration has to happen before the fragment is created. Local videos come
 * from a MediaStore query only when that permission is already granted. loadLocalVideos sorts and
 * numbers the videos and folders and publishes them through static fields on VideoItem and
 * VideoFolder. The saved lists are shared through ChannelCatalog.savedLists, and o0 refills the
 * adapter when that reference has been replaced.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.app.s_2;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.TitleViewAdapter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.CardPresenter;

import com.mimelor.dangoplayeruni.R;

import app.playback.ActionHandler;
import e.a_2;
import e5.ChannelCatalog;
import androidx.activity.result.ActivityResultLauncher;
import f5.SavedListStore;
import g5.ActionCard;
import g5.RadioCard;
import g5.SavedList;
import g5.VideoFolder;
import g5.VideoItem;
import app.garrator.ui.SortKeyFunction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReference;
import androidx.core.content.ContextCompat;

public class HomeBrowseFragment extends BrowseSupportFragment {
	public SavedListStore playlistDatabase;
	public final ArrayList<VideoItem> videoItems = new ArrayList<>();
	/**
	 * Holds one entry per distinct folder name; duplicates are filtered with ArrayList.contains,
	 * which depends on VideoFolder's equals.
	 */
	public final ArrayList<VideoFolder> videoFolders = new ArrayList<>();
	public ArrayObjectAdapter rowsAdapter, onlineListsAdapter;
	/**
	 * Points to the same list as ChannelCatalog.savedLists after buildRows, which lets o0 detect a
	 * replacement by reference.
	 */
	public ArrayList playlistItems;
	public ArrayList<VideoItem> indexedVideoItems = new ArrayList<>();
	public ArrayList<VideoFolder> indexedVideoFolders = new ArrayList<>();
	public final ActivityResultLauncher permissionRequester;

	public HomeBrowseFragment() {
		super();
		a_2 permissionContract = new a_2(1);
		ActionHandler permissionsAllowedCallback = new ActionHandler(5, this);
		HomeItemClickListener homeItemClickListener = new HomeItemClickListener(this);
		// Registers the permission request; only allowed before the fragment is created
		if (m > 1) {
			throw new IllegalStateException("Fragment " + this
					+ " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
		}
		// The same AtomicReference goes to the listener and to the launcher, which links the two.
		AtomicReference reference = new AtomicReference<>();
		f1.s_2 preAttachedListener = new f1.s_2(this, homeItemClickListener, reference, permissionContract,
				permissionsAllowedCallback);
		// When m is 0 or more, the listener runs now; otherwise it is queued in e0.
		if (m >= 0) {
			preAttachedListener.a();
		} else {
			e0.add(preAttachedListener);
		}
		permissionRequester = new ActivityResultLauncher(reference);
	}
	public final boolean hasVideoPermission() {
		if (Build.VERSION.SDK_INT >= 33) {
			// A result of 0 is PackageManager.PERMISSION_GRANTED. API 33 and later check
			// READ_MEDIA_VIDEO; older versions check READ_EXTERNAL_STORAGE.
			return (ContextCompat.a(J(), "android.permission.READ_MEDIA_VIDEO") == 0);
		} else {
			return (ContextCompat.a(J(), "android.permission.READ_EXTERNAL_STORAGE") == 0);
		}
	}
	@Override
	public final void f0(Bundle savedInstanceState) {
		super.f0(savedInstanceState);

		V0(1);
		T0 = true;

		final Drawable badgeDrawable = R().getDrawable(R.drawable.garrator_logo);
		// The badge is replaced only when it differs, and it is pushed to the title view only if
		// l0 exists.
		if (j0 != badgeDrawable) {
			j0 = badgeDrawable;
			if (l0 != null) {
				((TitleViewAdapter) l0).a.setBadgeDrawable(badgeDrawable);
			}
		}
		// The request is asynchronous and buildRows runs right after it, so on a first launch
		// without the permission the video row is left out of this build.
		if (!hasVideoPermission()) {
			if (Build.VERSION.SDK_INT >= 33) {
				permissionRequester.a("android.permission.READ_MEDIA_VIDEO");
			} else {
				permissionRequester.a("android.permission.READ_EXTERNAL_STORAGE");
			}
		}
		buildRows();
	}
	public final void buildRows() {

		// Each call makes new adapters and a new SavedListStore, so the rows are rebuilt from
		// scratch.
		playlistItems = new ArrayList();
		rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
		playlistDatabase = new SavedListStore(J().getApplicationContext());

		HeaderItem actionRowHeader = new HeaderItem(0, W(R.string.actions));
		CardPresenter actionPresenter = new CardPresenter(2);
		ArrayObjectAdapter actionsAdapter = new ArrayObjectAdapter(actionPresenter);

		ActionCard actionAddlist = new ActionCard();
		actionAddlist.title = W(R.string.newlistman_add);
		actionAddlist.iconRes = R.drawable.ic_icon_addlist;
		// id 0 to 3 tells the four action cards apart; keep the values distinct.
		actionAddlist.id = 0;
		actionsAdapter.f(actionAddlist);

		ActionCard actionManagelists = new ActionCard();
		actionManagelists.title = W(R.string.newlistman_manage);
		actionManagelists.iconRes = R.drawable.ic_icon_managelists;
		actionManagelists.id = 1;
		actionsAdapter.f(actionManagelists);

		ActionCard actionWifi = new ActionCard();
		actionWifi.title = W(R.string.tvlink_server);
		actionWifi.iconRes = R.drawable.ic_icon_add_lists_from_phone;
		actionWifi.id = 2;
		actionsAdapter.f(actionWifi);

		ActionCard actionSettings = new ActionCard();
		actionSettings.title = W(R.string.settings);
		actionSettings.iconRes = R.drawable.ic_icon_settings;
		actionSettings.id = 3;
		actionsAdapter.f(actionSettings);

		rowsAdapter.f(new ListRow(actionRowHeader, actionsAdapter));

		// A failure while loading local videos is logged, and the remaining rows are still built.
		// The video row is added only if at least one folder was found.
		if (hasVideoPermission()) {
			try {
				loadLocalVideos();
			} catch (Exception exception) {
				exception.printStackTrace();
				Log.i("CRASH_CATCH", String.valueOf(exception.getMessage()));
			}
			if (!videoFolders.isEmpty()) {

				HeaderItem videoRowHeader = new HeaderItem(1, W(R.string.title_videos));
				CardPresenter videoPresenter = new CardPresenter(8);
				ArrayObjectAdapter videosAdapter = new ArrayObjectAdapter(videoPresenter);
				// The row holds folders, not single videos.
				videosAdapter.g(this.videoFolders);
				rowsAdapter.f(new ListRow(videoRowHeader, videosAdapter));
			}
        }
		HeaderItem radioRowHeader = new HeaderItem(2, W(R.string.dangoverse));
		CardPresenter radioPresenter = new CardPresenter(3);
		ArrayObjectAdapter radioAdapter = new ArrayObjectAdapter(radioPresenter);
		RadioCard radioCard = new RadioCard();
		radioCard.title = W(R.string.shoutcastradio);
		radioAdapter.f(radioCard);
		rowsAdapter.f(new ListRow(radioRowHeader, radioAdapter));

		HeaderItem networkrowHeader = new HeaderItem(3, W(R.string.title_onlinelists));
		CardPresenter onlineListsPresenter = new CardPresenter(4);
		onlineListsAdapter = new ArrayObjectAdapter(onlineListsPresenter);
		// With an empty store, one built-in sample list with id "0" is shown instead.
		if (!playlistDatabase.getLists().isEmpty()) {
			playlistItems.addAll(0, playlistDatabase.getLists());
		} else {
			SavedList sampleList = new SavedList();
			sampleList.name = "GarraTor Samples";
			sampleList.url = "https://media-samples.example/GarraTor/samples.m3u";
			sampleList.id = "0";
			sampleList.builtIn = true;
			playlistItems.add(sampleList);
		}
		// Shares this ArrayList instance with ChannelCatalog.savedLists. o0 treats the data as
		// unchanged until that static field is given another list.
		this.playlistItems = ChannelCatalog.savedLists = playlistItems;
		onlineListsAdapter.g(playlistItems);
		rowsAdapter.f(new ListRow(networkrowHeader, onlineListsAdapter));

		// Item click listener, also handed to the main fragment if it already exists
		HomeItemClickListener itemClickListener = new HomeItemClickListener(this);
		a1 = itemClickListener;
		s_2 mainFragmentAdapter = M0;
		if (mainFragmentAdapter != null) {
			((RowsSupportFragment) mainFragmentAdapter.m).O0(itemClickListener);
		}

		T0(rowsAdapter);
	}
	public final void loadLocalVideos() {
		videoItems.clear();
		// A null projection asks for all columns. A null cursor skips the loop and the close.
		Cursor loadedVideos = J().getContentResolver()
				.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);

		if (loadedVideos != null && loadedVideos.moveToFirst()) {
			do {
				long videoId = loadedVideos.getLong(loadedVideos.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
				String videoTitle = loadedVideos.getString(loadedVideos.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
				String videoPath = loadedVideos.getString(loadedVideos.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
				String videoFolder;

				// Videos with no bucket name are grouped under the single folder name
				// "storage_root".
				if (loadedVideos.getString(loadedVideos.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)) != null) {
					videoFolder = loadedVideos.getString(loadedVideos.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
				} else {
					videoFolder = "storage_root";
				}
				// contentUri is built from _ID, while fileUri is parsed from the DATA path. For
				// example, _ID 42 gives EXTERNAL_CONTENT_URI with /42 appended.
				Uri videoUri = ContentUris.withAppendedId(
						MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
						videoId
				);
				VideoItem video = new VideoItem();
				video.title = videoTitle;
				video.fileUri = Uri.parse(videoPath);
				video.contentUri = videoUri;
				video.folder = videoFolder;
				this.videoItems.add(video);

				VideoFolder folder = new VideoFolder(videoFolder);
				if (!this.videoFolders.contains(folder)) {
					this.videoFolders.add(folder);
				}
			} while (loadedVideos.moveToNext());
		}
		if (loadedVideos != null) {
			loadedVideos.close();
		}

		// Items are ordered by the key from SortKeyFunction(0) and folders by the key from
		// SortKeyFunction(1). This happens before the numbering below, so each index follows the
		// sorted order.
		this.videoItems.sort(Comparator.comparing(new SortKeyFunction(0)));
		this.videoFolders.sort(Comparator.comparing(new SortKeyFunction(1)));

		this.indexedVideoItems = new ArrayList<>();
		this.indexedVideoFolders = new ArrayList<>();

		long videoIndex = 0;
		// The index is the position after sorting; the third video gets 2.
		for (VideoItem video : this.videoItems) {
			video.index = videoIndex;
			indexedVideoItems.add(video);
			videoIndex++;
		}

		long folderIndex = 0;
		for (VideoFolder folder : this.videoFolders) {
			folder.index = folderIndex;
			indexedVideoFolders.add(folder);
			folderIndex++;
		}

		// Other code can reach the numbered lists through these static fields. They are replaced
		// with new lists on each load.
		VideoItem.indexedItems = this.indexedVideoItems;
		VideoFolder.indexedFolders = this.indexedVideoFolders;
	}

	@Override
	public final void o0() {
		super.o0();
		// A null adapter means buildRows has not run yet. The check compares references, so a new
		// list is picked up even if its contents match. On a change, the adapter is refilled
		// through h and then g.
		if (onlineListsAdapter != null) {
			if (playlistItems == ChannelCatalog.savedLists) {
				Log.i("DATABASE", "List Database is identical");
			} else {
				playlistItems = ChannelCatalog.savedLists;
				onlineListsAdapter.h();
				onlineListsAdapter.g(playlistItems);
			}
		}
	}
}
