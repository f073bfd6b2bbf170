/*
 * Shows the channels of an IPTV list named in the launching intent. f0 reads IPTV_LISTURL and
 * IPTV_LISTNAME and places loadingFragment in R.id.container. It then starts a TaskDispatcher on a
 * single-thread executor, with a Handler on the main looper. buildRows reads
 * ChannelCatalog.channels and ChannelGroup.groups. It builds a row of allChannels, then one row
 * per group with the channels whose groupTitle equals that group's name. openUrlStream opens a URL
 * through the shared TvDeviceUtil.httpClient and sets a User-Agent header.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.app.s_2;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.TitleViewAdapter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.o0_2;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.CardPresenter;

import com.mimelor.dangoplayeruni.R;

import app.dispatch2.ActionHandler;
import app.media2.TaskDispatcher;
import e5.ChannelCatalog;
import device.TvDeviceUtil;
import androidx.fragment.app.FragmentManager;
import g5.ChannelGroup;
import playlist.ChannelItem;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.leanback.widget.SearchButtonListener;
import androidx.fragment.app.BackStackRecord;

public class IptvBrowseFragment extends BrowseSupportFragment  {
	public LoadingFragment loadingFragment;
	public ArrayObjectAdapter rowsAdapter;
	public IptvErrorFragment errorFragment;
	public NoMediaItemFragment noMediaItemFragment;
	public List channels;
	public ArrayList allChannels;
	public ArrayList<ChannelGroup> groups;
	/**
	 * Is null when the intent has no IPTV_LISTURL extra, because getStringExtra returns null for a
	 * missing key.
	 */
	public String listUrl;

	public final InputStream openUrlStream(String urlString) throws MalformedURLException {
		// A malformed string throws MalformedURLException here, before any request is built.
		URL url = new URL(urlString);
		r9.q_2 client = TvDeviceUtil.httpClient;
		o0_2 requestBuilder = new o0_2();
		requestBuilder.g(url);
		requestBuilder.a("User-Agent", z1.a0_2.L(R(), "GarraTorUni"));
		ea.a_2 httpRequest = new ea.a_2(requestBuilder);
		v9.n_2 httpCall = new v9.n_2(client, httpRequest);
		return httpCall.e().s.byteStream();
	}
	@Override
	public final void f0(Bundle savedInstanceState) {
		super.f0(savedInstanceState);
		errorFragment = new IptvErrorFragment();
		loadingFragment = new LoadingFragment();
		noMediaItemFragment = new NoMediaItemFragment();
		listUrl = J().getIntent().getStringExtra("IPTV_LISTURL");
		V0(2);
		T0 = true;
		D0(J().getIntent().getStringExtra("IPTV_LISTNAME"));
		FragmentManager fragmentManager = U();
		BackStackRecord transaction = new BackStackRecord(fragmentManager);
		// The loading fragment goes into the container before the background work starts.
		transaction.g(R.id.container, loadingFragment, null, 1);
		transaction.e(false);
		// The list is loaded off the main thread; results are posted back through the handler
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
		new ArrayList<>();
		executor.execute(new TaskDispatcher(this, 6, handler));
		// shutdown lets the queued task finish but takes no new tasks. The executor's thread ends
		// once that task is done.
		executor.shutdown();
	}
	public final void buildRows() {
		rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
		channels = ChannelCatalog.channels;
		groups = ChannelGroup.groups;

		HeaderItem allContentHeader = new HeaderItem(0, W(R.string.all_content));
		// All channel rows share this one presenter.
		CardPresenter channelPresenter = new CardPresenter(7);
		ArrayObjectAdapter allChannelsAdapter = new ArrayObjectAdapter(channelPresenter);
		allChannelsAdapter.g(this.allChannels);
		rowsAdapter.f(new ListRow(allContentHeader, allChannelsAdapter));
		if (!groups.isEmpty()) {

			// Group row ids follow groups order after the all-content row's 0; three
			// groups get 1, 2 and 3.
			final int[] headerId = {1};
			// Each group scans every channel, so the work grows with groups times channels. A
			// channel with a null groupTitle never goes into a group row.
			for (ChannelGroup group : groups) {
				ArrayList<ChannelItem> channelItems = new ArrayList<>();
				for (ChannelItem channelItem : (List<ChannelItem>) channels) {
					String groupName = channelItem.groupTitle;
					// The match is exact and case-sensitive; "News" and "news" count as different
					// groups.
					if (groupName != null && groupName.equals(group.name)) {
						channelItems.add(channelItem);
					}
				}
				HeaderItem groupRowHeader = new HeaderItem(headerId[0], group.name);
				ArrayObjectAdapter groupAdapter = new ArrayObjectAdapter(channelPresenter);
				groupAdapter.g(channelItems);
				rowsAdapter.f(new ListRow(groupRowHeader, groupAdapter));
				headerId[0]++;
			}
		}
		// Item click listener, also handed to the main fragment if it already exists
		ActionHandler clickListener = new ActionHandler(16, this);
		a1 = clickListener;
		s_2 mainFragmentAdapter = M0;
		if (mainFragmentAdapter != null) {
			((RowsSupportFragment) mainFragmentAdapter.m).O0(clickListener);
		}
		// The search listener is stored in m0 and passed to the title view only when l0 exists,
		// the same way the click listener is handled above.
		SearchButtonListener searchClickListener = new SearchButtonListener(4, this);
		m0 = searchClickListener;
		if (l0 != null) {
			((TitleViewAdapter) l0).a.setOnSearchClickedListener(searchClickListener);
		}
		T0(rowsAdapter);
	}
}
