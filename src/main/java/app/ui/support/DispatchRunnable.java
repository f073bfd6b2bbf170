/*
 * Runs one of many deferred actions, picked by the kind given at construction, against one target
 * object whose type depends on that kind. Most kinds do a short UI step on a view, fragment,
 * dialog or layout manager. Others launch a player activity from a fetched channel, drain a
 * reference queue, or open a socket. The target is cast without checks, so pairing a kind with the
 * wrong target throws ClassCastException. Kind 27 posts itself again on each animation frame until
 * its scroll ends.
 */
package app.ui.support;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.leanback.app.t0_2;
import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.i3_2;
import androidx.leanback.widget.k3;
import androidx.leanback.widget.picker.DatePicker;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.FilteredUsagiCoreListActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.SendListActivity;
import com.mimelor.dangoplayeruni.mobileui.fragments.PlayerFragment;
import com.mimelor.dangoplayeruni.mobileui.fragments.ChannelSwitchRequest;
import com.mimelor.dangoplayeruni.tvui.activities.LiveChannelsSidePanelActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.IptvBrowseFragment;
import com.mimelor.dangoplayeruni.tvui.fragments.ChannelSearchFragment;
import com.mimelor.dangoplayeruni.tvui.fragments.UrlFetchTask;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.dispatch2.ActionHandler;
import androidx.fragment.app.FragmentManager;
import app.livechannel.tv.HttpFetchTask;
import playlist.ChannelItem;
import playback.StreamCheckTask;
import app.garrator.ui.ListActionHandler;
import app.garrator.ui.SendListUpdateTask;
import e5.ChannelCatalog;
import usagicore.UsagiCoreAdapter;
import app.playback.StringUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.ReferenceQueue;
import java.net.Socket;
import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import androidx.preference.EditTextPreferenceDialogFragmentCompat;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.customview.widget.ViewDragHelper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.leanback.widget.BaseGridView;
import androidx.fragment.app.DialogFragment;
import androidx.activity.ComponentActivity;
import com.bumptech.glide.RequestManager;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;

public final class DispatchRunnable implements Runnable {
	
    /**
     * Selects the branch in run; values above 28 fall through to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its required type changes with kind.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
	Object obj2 = this.target;
        switch (this.kind) {
			case 0:
			{
				// Kind 0 clicks the layout's icon button in code.
				View view = ((TextInputLayout) obj2).o_3.iconButton;
				view.performClick();
				// Jumping the drawables skips the press animation that the programmatic click
				// would otherwise leave showing.
				view.jumpDrawablesToCurrentState();
				return;
			}
			case 1:
			((GridLayoutManager) obj2).D0();
			return;
			case 2:
			{
				k3 k3 = ((SearchEditText) obj2).t;
				if (k3 != null) {
					// Each link from the edit text to the search fragment can be null; a missing
					// link ends the step quietly.
					i3_2 searchBarListener = ((SearchBar) ((ActionHandler) k3).target).m;
					if (searchBarListener != null) {
						SearchSupportFragment searchFragment = ((t0_2) searchBarListener).m;
						// Sets bit 2 of u0 without clearing other bits before C0 runs.
						searchFragment.u0 |= 2;
						searchFragment.C0();
					}
				}
				return;
			}
			
			
			
			case 3:
			{
				ComponentActivity activity = (ComponentActivity) obj2;
				try {
					ComponentActivity.b(activity);
				} catch (NullPointerException e) {
					// Only two known failures are swallowed, matched by exact message: the null
					// handler from FragmentHostCallback and the after-onSaveInstanceState state
					// error; any other exception is rethrown.
					if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
						throw e;
					}
				} catch (IllegalStateException e2) {
					if (!TextUtils.equals(e2.getMessage(), "Can not perform this action after onSaveInstanceState")) {
						throw e2;
					}
				}
				
				return;
			}
			
			
			case 4:
			{
				// The steps run in this order: close the dialog, stop the current session and
				// player, set up the player, show the title, prepare the new media, then go back.
				// u.position must be a valid index into ChannelCatalog.channels, or the lookups
				// throw.
				ChannelSwitchRequest u = (ChannelSwitchRequest) obj2;
				u.dialog.dismiss();
				PlayerFragment p = u.playerFragment;
				p.mediaSession.a();
				p.player.s1();
				UsagiCoreAdapter adapter = p.usagicoreAdapter;
				// The getClass calls throw NullPointerException if usagicoreAdapter is null, even
				// though the lookups that follow are static.
				adapter.getClass();
				String title = UsagiCoreAdapter.userAgentAt(u.position);
				p.usagicoreAdapter.getClass();
				String categories = UsagiCoreAdapter.refererAt(u.position);
				p.setupPlayer(title, categories);
				
				p.usagicoreAdapter.getClass();
				title = ((ChannelItem) ChannelCatalog.channels.get(u.position)).getTitle();
				p.usagicoreAdapter.getClass();
				categories = ((ChannelItem) ChannelCatalog.channels.get(u.position)).description;
				p.showTitle(title, categories);
				
				p.usagicoreAdapter.getClass();
				categories = UsagiCoreAdapter.urlAt(u.position);
				p.usagicoreAdapter.getClass();
				title = UsagiCoreAdapter.drmTypeAt(u.position);
				p.usagicoreAdapter.getClass();
				String drmUrl = ((ChannelItem) ChannelCatalog.channels.get(u.position)).drmUrl;
				p.usagicoreAdapter.getClass();
				p.prepareMedia(categories, null, null, title, drmUrl, ((ChannelItem) ChannelCatalog.channels.get(u.position)).drmKey);
				p.handleBack();
				return;
			}
			
			
			
			case 5:
			{
				UrlFetchTask task = (UrlFetchTask) obj2;
				((AlertDialog) task.callback).dismiss();
				ActionHandler owner = (ActionHandler) task.owner;
				
				Intent intent = new Intent(((IptvBrowseFragment) owner.target).J(), ExoPlayerActivity.class);
				ChannelItem request = (ChannelItem) task.request;
				// Kind 5 builds the player intent from the fetched channel and starts it from the
				// browse fragment.
				intent.setData(Uri.parse(request.url));
				intent.putExtra("title", request.getTitle());
				intent.putExtra("description", request.description);
				intent.putExtra("logo_url", request.logoUrl);
				
				// Optional values are only added when non-null, so a missing value leaves no extra
				// at all.
				if (request.userAgent != null) {
					intent.putExtra("useragent", request.userAgent);
				}
				if (request.referer != null) {
					intent.putExtra("referer", request.referer);
				}
				// drmType 1 maps to WIDEVINE, 2 to CLEARKEY and 3 to PLAYREADY; 0 or any other
				// value adds no drmtype extra.
				if (request.drmType != 0) {
					if (request.drmType == 2) {
						intent.putExtra("drmtype", "CLEARKEY");
					} else if (request.drmType == 1) {
						intent.putExtra("drmtype", "WIDEVINE");
					} else if (request.drmType == 3) {
						intent.putExtra("drmtype", "PLAYREADY");
					}
				}
				if (request.drmKey != null) {
					intent.putExtra("drmkey", request.drmKey);
				}
				if (request.drmUrl != null) {
					intent.putExtra("drmurl", request.drmUrl);
				}
				
				((IptvBrowseFragment) owner.target).B0(intent);
				return;
			}
			
			
			
			case 6:
			{
				// This is the same as kind 5 but started from ChannelSearchFragment; keep the two lists
				// of extras in step.
				UrlFetchTask task = (UrlFetchTask) obj2;
				((AlertDialog) task.callback).dismiss();
				ActionHandler owner = (ActionHandler) task.owner;
				
				Intent intent = new Intent(((ChannelSearchFragment) owner.target).J(), ExoPlayerActivity.class);
				ChannelItem request = (ChannelItem) task.request;
				intent.setData(Uri.parse(request.url));
				intent.putExtra("title", request.getTitle());
				intent.putExtra("description", request.description);
				intent.putExtra("logo_url", request.logoUrl);
				
				if (request.userAgent != null) {
					intent.putExtra("useragent", request.userAgent);
				}
				if (request.referer != null) {
					intent.putExtra("referer", request.referer);
				}
				if (request.drmType != 0) {
					if (request.drmType == 2) {
						intent.putExtra("drmtype", "CLEARKEY");
					} else if (request.drmType == 1) {
						intent.putExtra("drmtype", "WIDEVINE");
					} else if (request.drmType == 3) {
						intent.putExtra("drmtype", "PLAYREADY");
					}
				}
				if (request.drmKey != null) {
					intent.putExtra("drmkey", request.drmKey);
				}
				if (request.drmUrl != null) {
					intent.putExtra("drmurl", request.drmUrl);
				}
				
				((ChannelSearchFragment) owner.target).B0(intent);
				return;
			}
			
			
			
			case 7:
			{
				RequestManager requestManager = (RequestManager) obj2;
				requestManager.o.b(requestManager);
				return;
			}
			
			
			case 8:
			// Thread priority 10 is Process.THREAD_PRIORITY_BACKGROUND; it is set on the calling
			// thread and stays set after the wrapped task returns.
			android.os.Process.setThreadPriority(10);
			((Runnable) obj2).run();
			return;
			
			
			case 9:
			{
				a1.v_2 resources = (a1.v_2) obj2;
				resources.getClass();
				// Drains the reference queue until an interrupt, which restores the flag and ends it.
				while (true) {
					try {
						while (true) {
							// remove() blocks until a reference is enqueued, so this loop must run
							// on its own thread.
							resources.x((e6.b_2) ((ReferenceQueue) resources.o_3).remove());
						}
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						return;
					}
				}
			}
			
			
			case 10:
			{
				DialogFragment dialogFragment = (DialogFragment) obj2;
				dialogFragment.k0.onDismiss(dialogFragment.s0);
				return;
			}
			
			
			case 11:
			{
				Fragment fragment = (Fragment) obj2;
				if (fragment.T != null) {
					fragment.I().getClass();
				}
				return;
			}
			
			
			case 12:
			((FragmentManager) obj2).y(true);
			return;
			
			
			case 13:
			{
				f7.c_2 tracker = (f7.c_2) obj2;
				tracker.c = false;
				// Kind 13 first clears c, then re-checks the bottom sheet on a later pass.
				BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.e;
				ViewDragHelper dragHelper = behavior.P;
				// While the drag helper's f() returns true, the tracker runs again with b;
				// otherwise state b is applied only when O is 2.
				if (dragHelper != null && dragHelper.f()) {
					tracker.a(tracker.b);
				} else {
					if (behavior.O == 2) {
						behavior.G(tracker.b);
					}
				}
				return;
			}
			
			
			case 14:
			{
				h.m0_2 actionBar = (h.m0_2) obj2;
				Window.Callback callback = actionBar.b;
				Menu menu = actionBar.q0();
				MenuBuilder menuBuilder;
				if (menu instanceof MenuBuilder) {
					menuBuilder = (MenuBuilder) menu;
				} else {
					menuBuilder = null;
				}
				// w() and v() bracket the rebuild, and v() sits in finally so the pair stays
				// matched even if a callback throws.
				if (menuBuilder != null) {
					menuBuilder.w();
				}
				try {
					menu.clear();
					// The menu is refilled by the window callback; if either create or prepare
					// returns false it is cleared again and left empty.
					if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
						menu.clear();
					}
				} finally {
					if (menuBuilder != null) {
						menuBuilder.v();
					}
				}
				return;
			}
			
			
			
			case 15:
			{
				DrawableContainerCompat drawable = (DrawableContainerCompat) obj2;
				drawable.a(true);
				drawable.invalidateSelf();
				return;
			}
			
			
			case 16:
			{
				HttpFetchTask httpFetchTask = (HttpFetchTask) obj2;
				// If the owner has no player any longer, the fetched media is dropped.
				if (httpFetchTask.owner.player != null) {
					httpFetchTask.owner.player.loadMedia(httpFetchTask.url, httpFetchTask.drmType, httpFetchTask.drmUrl, httpFetchTask.drmKey);
				}
				return;
			}
			
			
			case 17:
			{
				UrlFetchTask task = (UrlFetchTask) obj2;
				((AlertDialog) task.callback).dismiss();
				Toast.makeText(((FilteredUsagiCoreListActivity) task.owner).context, R.string.download_error, Toast.LENGTH_SHORT).show();
				return;
			}
			
			
			case 18:
			{
				SendListActivity activity = (SendListActivity) obj2;
				try {
					// The Socket constructor connects and blocks, so this kind has to run off the
					// main thread, where Android rejects network calls.
					Socket socket = new Socket(activity.host, activity.port);
					activity.writer = new PrintWriter(socket.getOutputStream());
					// Results go back to the UI thread as SendListUpdateTask kind 0 on success and
					// kind 1 on failure.
					activity.runOnUiThread(new SendListUpdateTask(this, 0));
				} catch (IOException e) {
					e.printStackTrace();
					activity.runOnUiThread(new SendListUpdateTask(this, 1));
				}
				return;
			}
			
			
			case 19:
			{
				UrlFetchTask task = (UrlFetchTask) obj2;
				((AlertDialog) task.callback).dismiss();
				Toast.makeText(((ListActionHandler) task.owner).activity.self, R.string.download_error, Toast.LENGTH_SHORT).show();
				return;
			}
			
			
			case 20:
			{
				StreamCheckTask streamCheck = (StreamCheckTask) obj2;
				((AlertDialog) streamCheck.dialog).dismiss();
				f1.b0_2 p = (f1.b0_2) streamCheck.owner;
				
				// Kind 20 rebuilds a player intent from the side panel activity's own launch
				// intent, keeping its data URI.
				Intent intent = new Intent(((LiveChannelsSidePanelActivity) p.n).context, ExoPlayerActivity.class);
				intent.setData(((LiveChannelsSidePanelActivity) p.n).getIntent().getData());
				// Title and description are always copied; the five optional extras below are
				// copied only when the source intent has them.
				StringUtils.copyExtra((LiveChannelsSidePanelActivity) p.n, "title", intent, "title");
				StringUtils.copyExtra((LiveChannelsSidePanelActivity) p.n, "description", intent, "description");
				if (((LiveChannelsSidePanelActivity) p.n).getIntent().getStringExtra("useragent") != null) {
					StringUtils.copyExtra((LiveChannelsSidePanelActivity) p.n, "useragent", intent, "useragent");
				}
				if (((LiveChannelsSidePanelActivity) p.n).getIntent().getStringExtra("referer") != null) {
					StringUtils.copyExtra((LiveChannelsSidePanelActivity) p.n, "referer", intent, "referer");
				}
				if (((LiveChannelsSidePanelActivity) p.n).getIntent().getStringExtra("drmtype") != null) {
					StringUtils.copyExtra((LiveChannelsSidePanelActivity) p.n, "drmtype", intent, "drmtype");
				}
				if (((LiveChannelsSidePanelActivity) p.n).getIntent().getStringExtra("drmkey") != null) {
					StringUtils.copyExtra((LiveChannelsSidePanelActivity) p.n, "drmkey", intent, "drmkey");
				}
				if (((LiveChannelsSidePanelActivity) p.n).getIntent().getStringExtra("drmurl") != null) {
					StringUtils.copyExtra((LiveChannelsSidePanelActivity) p.n, "drmurl", intent, "drmurl");
				}
				((LiveChannelsSidePanelActivity) p.n).startActivity(intent);
				return;
			}
			
			
			case 21:
			{
				DropDownListView dropDownListView = (DropDownListView) obj2;
				dropDownListView.x = null;
				dropDownListView.drawableStateChanged();
				return;
			}
			
			
			case 22:
			((Toolbar) obj2).u();
			return;
			
			
			case 23:
			{
				// Holds the column index for each of the three date fields; a negative index means
				// that field has no column and is skipped.
				int[] iArr3 = new int[3];
				DatePicker picker = (DatePicker) obj2;
				iArr3[0] = picker.G;
				iArr3[1] = picker.F;
				iArr3[2] = picker.H;
				
				// Whether all higher columns sit at the minimum / maximum date.
				int atMin = 1;
				int atMax = 1;
				// Columns are visited from index 2 down to 0, each paired with its Calendar field
				// from DatePicker.O.
				for (int col = 2; col >= 0; col--) {
					int index = iArr3[col];
					if (index >= 0) {
						int field = DatePicker.O[col];
						ArrayList columns = picker.o;
						r1.d_2 column;
						if (columns == null) {
							column = null;
						} else {
							column = (r1.d_2) columns.get(index);
						}
						int minChanged;
						// A column's floor comes from the minimum date only while every column
						// visited before it matched the minimum date; after the first mismatch the
						// field's actual minimum is used. For example, with the earlier field at 5
						// in both dates the floor comes from K, but at 6 against 5 it falls back
						// to getActualMinimum.
						if (atMin != 0) {
							int minValue = picker.K.get(field);
							if (minValue == column.b) {
								minChanged = 0;
							} else {
								column.b = minValue;
								minChanged = 1;
							}
						} else {
							int minValue = picker.M.getActualMinimum(field);
							if (minValue == column.b) {
								minChanged = 0;
							} else {
								column.b = minValue;
								minChanged = 1;
							}
						}
						int maxChanged;
						// Same rule for the ceiling, using the maximum date L.
						if (atMax != 0) {
							int maxValue = picker.L.get(field);
							if (maxValue == column.c) {
								maxChanged = 0;
							} else {
								column.c = maxValue;
								maxChanged = 1;
							}
						} else {
							int maxValue = picker.M.getActualMaximum(field);
							if (maxValue == column.c) {
								maxChanged = 0;
							} else {
								column.c = maxValue;
								maxChanged = 1;
							}
						}
						int changed = minChanged | maxChanged;
						// The flags update only after this column's bounds are set, so they affect
						// later columns only.
						atMin &= picker.M.get(field) == picker.K.get(field) ? 1 : 0;
						atMax &= picker.M.get(field) == picker.L.get(field) ? 1 : 0;
						// The column is re-bound only when its floor or ceiling changed.
						if (changed != 0) {
							picker.a(iArr3[col], column);
						}
						// The selection is pushed to the grid only when the stored value differs.
						int current = iArr3[col];
						int selected = picker.M.get(field);
						r1.d_2 currentColumn = (r1.d_2) picker.o.get(current);
						if (currentColumn.a != selected) {
							currentColumn.a = selected;
							BaseGridView gridView = (VerticalGridView) picker.n.get(current);
							if (gridView != null) {
								// The grid position counts from the column's floor, e.g. value 15
								// with floor 1 selects position 14.
								gridView.setSelectedPosition(selected - ((r1.d_2) picker.o.get(current)).b);
							}
						}
					}
				}
				return;
			}
			
			
			case 24:
			((EditTextPreferenceDialogFragmentCompat) obj2).J0();
			return;
			
			
			case 25:
			{
				ViewGroup viewGroup = ((PreferenceFragmentCompat) obj2).j0;
				viewGroup.focusableViewAvailable(viewGroup);
				return;
			}
			
			
			case 26:
			((PreferenceGroupAdapter) obj2).p();
			return;
			
			
			case 27:
			{
				ListViewAutoScrollHelper scrollHelper = (ListViewAutoScrollHelper) obj2;
				DropDownListView listView = scrollHelper.o;
				u0.a_2 scroller = scrollHelper.m;
				// Kind 27 does nothing once A is false, which also stops the self-reposting below.
				if (scrollHelper.A) {
					// On the first pass after y is set, the scroller's timers reset and h starts
					// at 0.5.
					if (scrollHelper.y) {
						scrollHelper.y = false;
						long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
						scroller.g = -1L;
						scroller.f = startTime;
						scroller.h = 0.5F;
					}
					// Scrolling ends when the scroller has passed its end time g plus i, or when
					// e() returns false.
					if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !scrollHelper.e()) {
						scrollHelper.A = false;
					} else {
						// Once per run a synthetic ACTION_CANCEL (action 3) is sent to the list's
						// touch handling.
						if (scrollHelper.z) {
							scrollHelper.z = false;
							long uptimeMillis = SystemClock.uptimeMillis();
							MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
							listView.onTouchEvent(event);
							event.recycle();
						}
						// f must be set by the start step above before any delta can be computed.
						if (scroller.f == 0L) {
							throw new RuntimeException("Cannot compute scroll delta before calling start()");
						}
						long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
						float value = scroller.a(currentAnimationTimeMillis);
						long elapsed = currentAnimationTimeMillis - scroller.f;
						scroller.f = currentAnimationTimeMillis;
						// The step scales elapsed time by 4v − 4v², e.g. v = 0.5 gives 1, so 16 ms
						// with d = 2 scrolls 32.
						int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.d);
						scrollHelper.C.scrollListBy(delta);
						WeakHashMap viewCompatMap = q0.k0_2.a;
						// Posts this same runnable for the next animation frame, keeping the
						// scroll going until the checks above stop it.
						listView.postOnAnimation(this);
					}
				}
				return;
			}
			
			
			case 28:
			{
				u4.q_2 fastScroller = (u4.q_2) obj2;
				ValueAnimator valueAnimator = fastScroller.z;
				int state = fastScroller.A;
				// Only states 1 and 2 start a fade; state 1 first cancels the animation already
				// running, and any other state returns unchanged.
				if (state != 1) {
					if (state != 2) {
						return;
					}
				} else {
					valueAnimator.cancel();
				}
				fastScroller.A = 3;
				// Fades from the current animated value down to 0 over 500 ms and records state 3.
				valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0F);
				valueAnimator.setDuration(500);
				valueAnimator.start();
				return;
			}
			
			// Any kind not matched above, including values past 28, calls T0 on a
			// StaggeredGridLayoutManager.
			default:
			((StaggeredGridLayoutManager) obj2).T0();
			return;
		}
    }
}
