/*
 * Implements one callback class whose behaviour is chosen by the integer kind, with target cast to
 * whatever type the running method expects. Item clicks in the TV browse and search screens do one
 * of four things: open a manage-list dialog, resolve a station or URL on a worker thread behind a
 * non-cancelable loading dialog, show an incompatible-media error, or launch the player activity
 * with stream extras. The other methods act as a grid layout's child provider, a swipe-dismiss
 * hook, a focus search, load and render callbacks, presenter factories and window-inset listeners.
 * Calling a method whose cast does not match the stored target throws ClassCastException.
 */
package app.dispatch2;

import app.dispatch.EmojiMetadataRepo;
import app.dispatch.ToStringBuilder;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.leanback.app.w0_2;
import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.b3_2;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.k3;
import androidx.leanback.widget.k4_2;
import androidx.leanback.widget.l0;
import androidx.leanback.widget.l4_2;
import androidx.leanback.widget.q_2;
import androidx.leanback.widget.r2_2;
import androidx.leanback.widget.Row;

import app.media2.MediaListener;
import app.media2.RenderEventHandler;
import app.media2.RenderEventTask;
import app.media2.VideoRenderer;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.results.SearchResultsHolder;
import app.results.ResultFilter;
import app.results.ResultsLoader;

import app.fragment.FragmentRegistry;
import app.fragment.FragmentTransactionBuilder;

import app.checks.NullChecks;
import app.coordinator.ChildLayoutParams;
import app.data.DataHolder;
import app.dialog.DialogBuilder;
import app.handles.Handle;
import app.net.ClientCache;
import app.util.LoadTask;
import app.core.ResultsParams;
import app.text.ToStringNode;
import app.widgets.TextStyler;

import app.compat.InsetsListener;
import app.compat.InsetsSnapshot;
import app.compat.ViewUtils;
import app.compat.WindowInsetsData;
import app.callbacks.PresenterFactory;
import app.cache.StateCache;
import app.insets.InsetsInfo;
import app.holder.BaseHolder;
import app.holder.LoadData;
import app.holder.LoadRunner;
import app.loader.LoadAction;
import app.observe.ItemObserver;
import app.player.PlayerResource;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.WeakHashMap;

/** Shared callback implementation; {@link #kind} selects which behaviour an instance provides. */
public final class ActionHandler implements BaseHolder, k3, q_2, MediaListener, InsetsListener, OnItemViewClickedListener, PresenterFactory, ItemObserver {
    /**
     * Only onItemClicked, createPresenter and onApplyWindowInsets switch on this value. Every
     * other method ignores it and just casts target, so each kind must be paired with a target of
     * the matching type.
     */
    public final int kind;
    /**
     * Object the active behaviour works on. It is public and not final, and the no-argument
     * constructor leaves it null, so a method that casts and dereferences it fails until it has
     * been assigned.
     */
    public Object target;

    /**
     * Kind 28 matches no case label in any switch here, so every switching method takes its
     * default branch.
     */
    public ActionHandler() {
        this.kind = 28;
    }

    /**
     * Dispatches on kind. Kind 12 handles saved lists; 13 and 15 handle stations from any row; 14
     * handles stations in row 0 and genres in row 1; 16 and 17 handle channel items; every other
     * kind handles video items. An item of any other type is ignored. The row argument is cast
     * only for kinds 12 and 14, so the other kinds accept any row object.
     */
    @Override
    public void onItemClicked(r2_2 itemViewHolder, Object item, b3_2 rowViewHolder, Object row) {
        switch (this.kind) {
            case 12: {
                Row clickedRow = (Row) row;
                // Reacts only when clickedRow.a() returns 0 and the item is a saved list; anything
                // else falls through to the return with no effect.
                if (clickedRow.a() == 0 && (item instanceof g5.SavedList)) {
                    g5.SavedList savedList = (g5.SavedList) item;
                    com.mimelor.dangoplayeruni.tvui.fragments.OnlineListsFragment onlineListsFragment = (com.mimelor.dangoplayeruni.tvui.fragments.OnlineListsFragment) this.target;
                    String listId = savedList.id;
                    String listName = savedList.name;
                    String listUrl = savedList.url;
                    // The dialog gets the manage-item question as its title and an empty message.
                    // Its edit button is bound to the list's id, name and url, and its delete
                    // listener is built with the id and 0 as its last argument.
                    app.ui.MessageDialogFragment messageDialog = new app.ui.MessageDialogFragment(onlineListsFragment.requireContext().getString(R.string.dialog_manageitem_question), "", onlineListsFragment.requireContext().getDrawable(R.drawable.ic_icon_managelists));
                    messageDialog.themeResId = R.style.GarraTorTVDialog;
                    messageDialog.addButton(onlineListsFragment.requireContext().getString(R.string.newlistman_edit), new com.mimelor.dangoplayeruni.tvui.fragments.EditListClickListener(onlineListsFragment, listId, listName, listUrl));
                    messageDialog.addButton(onlineListsFragment.requireContext().getString(R.string.newlistman_delete), new com.mimelor.dangoplayeruni.tvui.fragments.PlaylistActionListener(onlineListsFragment, listId, 0));
                    // Rather than calling a show method, the dialog is added through a fragment
                    // transaction on the activity's registry. checkNotNull fails fast, reporting
                    // the name manager, if the registry is null.
                    FragmentRegistry manager = onlineListsFragment.requireActivity().getFragmentRegistry();
                    NullChecks.checkNotNull(manager, "manager");
                    messageDialog.u0 = false;
                    messageDialog.v0 = true;
                    FragmentTransactionBuilder fragmentTransactionBuilder = new FragmentTransactionBuilder(manager);
                    fragmentTransactionBuilder.reorderingAllowed = true;
                    fragmentTransactionBuilder.addOperation(0, messageDialog, null, 1);
                    fragmentTransactionBuilder.commit(false);
                }
                return;
            }
            case 13: {
                com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastFragment shoutcastFragment = (com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastFragment) this.target;
                if (item instanceof radio.Station) {
                    radio.Station station = (radio.Station) item;
                    // The loading dialog is built non-cancelable, so it stays up while the worker
                    // thread runs. The new Handler is bound to the calling thread's looper, and
                    // the task receives both the Handler and the dialog.
                    DialogBuilder builder = new DialogBuilder(shoutcastFragment.requireContext(), R.style.LoadingDialogStyle);
                    builder.setView(shoutcastFragment.getInflater().inflate(R.layout.fragment_loading, (ViewGroup) null));
                    builder.params.cancelable = false;
                    Dialog loadingDialog = builder.create();
                    loadingDialog.show();
                    Handler handler = new Handler();
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                    // The trailing 0 marks this caller; the browse path (kind 14) passes 1 and the
                    // search path (kind 15) passes 2 to the same task type.
                    new Thread(new com.mimelor.dangoplayeruni.tvui.fragments.DispatchTask(this, station, handler, loadingDialog, 0)).start();
                }
                return;
            }
            case 14: {
                Row clickedRow = (Row) row;
                com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastBrowseFragment shoutcastBrowseFragment = (com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastBrowseFragment) this.target;
                // Stations are handled only from row 0 and genres only from row 1, both judged by
                // a(). A station in row 1 or a genre in row 0 does nothing.
                if (clickedRow.a() == 0 && (item instanceof radio.Station)) {
                    radio.Station station = (radio.Station) item;
                    DialogBuilder builder = new DialogBuilder(shoutcastBrowseFragment.requireContext(), R.style.LoadingDialogStyle);
                    builder.setView(shoutcastBrowseFragment.getInflater().inflate(R.layout.fragment_loading, (ViewGroup) null));
                    builder.params.cancelable = false;
                    Dialog loadingDialog = builder.create();
                    loadingDialog.show();
                    Handler handler = new Handler();
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                    new Thread(new com.mimelor.dangoplayeruni.tvui.fragments.DispatchTask(this, station, handler, loadingDialog, 1)).start();
                }
                if (clickedRow.a() == 1 && (item instanceof radio.Genre)) {
                    radio.Genre genre = (radio.Genre) item;
                    // A genre does not resolve a stream. It opens the radio activity and passes
                    // the genre's name and url under the two string extras below.
                    Intent intent = new Intent(shoutcastBrowseFragment.getContext(), com.mimelor.dangoplayeruni.tvui.activities.ShoutcastRadioActivity.class);
                    intent.putExtra("SHOUTCAST_NAME", genre.name);
                    intent.putExtra("SHOUTCAST_URL", genre.url);
                    shoutcastBrowseFragment.startActivity(intent);
                }
                return;
            }
            case 15: {
                com.mimelor.dangoplayeruni.tvui.fragments.SearchFragment searchFragment = (com.mimelor.dangoplayeruni.tvui.fragments.SearchFragment) this.target;
                // Same loading-dialog and worker-thread flow as kind 13, but with no row check and
                // 2 as the task's last argument.
                if (item instanceof radio.Station) {
                    radio.Station station = (radio.Station) item;
                    DialogBuilder builder = new DialogBuilder(searchFragment.requireContext(), R.style.LoadingDialogStyle);
                    builder.setView(searchFragment.getInflater().inflate(R.layout.fragment_loading, (ViewGroup) null));
                    builder.params.cancelable = false;
                    Dialog loadingDialog = builder.create();
                    loadingDialog.show();
                    Handler handler = new Handler();
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                    new Thread(new com.mimelor.dangoplayeruni.tvui.fragments.DispatchTask(this, station, handler, loadingDialog, 2)).start();
                }
                return;
            }
            case 16: {
                com.mimelor.dangoplayeruni.tvui.fragments.IptvBrowseFragment iptvBrowseFragment = (com.mimelor.dangoplayeruni.tvui.fragments.IptvBrowseFragment) this.target;
                if (item instanceof playlist.ChannelItem) {
                    playlist.ChannelItem channelItem = (playlist.ChannelItem) item;
                    if (channelItem.url.contains("youtube.com") || channelItem.url.contains("youtu.be") || channelItem.url.startsWith("rtmp://") || channelItem.url.startsWith("mms://") || channelItem.url.startsWith("srt://")) {
                        // The error dialog gets a single OK button with a null listener. The OK
                        // title is checked non-null, reporting the name title.
                        app.ui.MessageDialogFragment errorDialog = new app.ui.MessageDialogFragment(iptvBrowseFragment.requireContext().getString(R.string.incompatible_mediaitem), iptvBrowseFragment.requireContext().getString(R.string.incompatible_mediaitem_description), iptvBrowseFragment.requireContext().getDrawable(R.drawable.ic_icon_error));
                        errorDialog.themeResId = R.style.GarraTorTVErrorDialog;
                        String okTitle = iptvBrowseFragment.requireContext().getString(R.string.dialog_ok);
                        NullChecks.checkNotNull(okTitle, "title");
                        errorDialog.addButton(okTitle, null);
                        FragmentRegistry manager = iptvBrowseFragment.requireActivity().getFragmentRegistry();
                        NullChecks.checkNotNull(manager, "manager");
                        errorDialog.u0 = false;
                        errorDialog.v0 = true;
                        FragmentTransactionBuilder fragmentTransactionBuilder = new FragmentTransactionBuilder(manager);
                        fragmentTransactionBuilder.reorderingAllowed = true;
                        fragmentTransactionBuilder.addOperation(0, errorDialog, null, 1);
                        fragmentTransactionBuilder.commit(false);
                    } else if (channelItem.url.startsWith("http://") || channelItem.url.startsWith("https://")) {
                        // Same dialog-and-handler pattern as the station paths. The URL task
                        // receives 0 here and 1 from the channel search path.
                        DialogBuilder builder = new DialogBuilder(iptvBrowseFragment.requireContext(), R.style.LoadingDialogStyle);
                        builder.setView(iptvBrowseFragment.getInflater().inflate(R.layout.fragment_loading, (ViewGroup) null));
                        builder.params.cancelable = false;
                        Dialog loadingDialog = builder.create();
                        loadingDialog.show();
                        Handler handler = new Handler();
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                        new Thread(new com.mimelor.dangoplayeruni.tvui.fragments.UrlFetchTask(this, channelItem, handler, loadingDialog, 0)).start();
                    } else {
                        // Direct playback: the URL becomes the intent data. Title, description and
                        // logo are always put, even when null. User agent, referer, DRM key and
                        // DRM URL are added only when they are non-null.
                        Intent intent = new Intent(iptvBrowseFragment.getContext(), ExoPlayerActivity.class);
                        intent.setData(Uri.parse(channelItem.url));
                        intent.putExtra("title", channelItem.getTitle());
                        intent.putExtra("description", channelItem.description);
                        intent.putExtra("logo_url", channelItem.logoUrl);
                        String userAgent = channelItem.userAgent;
                        if (userAgent != null) {
                            intent.putExtra("useragent", userAgent);
                        }
                        String referer = channelItem.referer;
                        if (referer != null) {
                            intent.putExtra("referer", referer);
                        }
                        // drmType 1 maps to WIDEVINE, 2 to CLEARKEY and 3 to PLAYREADY. A value of
                        // 0 or any other number adds no drmtype extra, though a key or DRM URL may
                        // still be added below.
                        int drmType = channelItem.drmType;
                        if (drmType != 0) {
                            if (drmType == 2) {
                                intent.putExtra("drmtype", "CLEARKEY");
                            } else if (drmType == 1) {
                                intent.putExtra("drmtype", "WIDEVINE");
                            } else if (drmType == 3) {
                                intent.putExtra("drmtype", "PLAYREADY");
                            }
                        }
                        String drmKey = channelItem.drmKey;
                        if (drmKey != null) {
                            intent.putExtra("drmkey", drmKey);
                        }
                        String drmUrl = channelItem.drmUrl;
                        if (drmUrl != null) {
                            intent.putExtra("drmurl", drmUrl);
                        }
                        iptvBrowseFragment.startActivity(intent);
                    }
                }
                return;
            }
            case 17: {
                // Same as kind 16 except that the target is the channel search fragment and the
                // URL task receives 1. Keep both branches in step when changing the URL rules.
                com.mimelor.dangoplayeruni.tvui.fragments.ChannelSearchFragment searchFragment2 = (com.mimelor.dangoplayeruni.tvui.fragments.ChannelSearchFragment) this.target;
                if (item instanceof playlist.ChannelItem) {
                    playlist.ChannelItem channelItem = (playlist.ChannelItem) item;
                    if (channelItem.url.contains("youtube.com") || channelItem.url.contains("youtu.be") || channelItem.url.startsWith("rtmp://") || channelItem.url.startsWith("mms://") || channelItem.url.startsWith("srt://")) {
                        app.ui.MessageDialogFragment errorDialog = new app.ui.MessageDialogFragment(searchFragment2.requireContext().getString(R.string.incompatible_mediaitem), searchFragment2.requireContext().getString(R.string.incompatible_mediaitem_description), searchFragment2.requireContext().getDrawable(R.drawable.ic_icon_error));
                        errorDialog.themeResId = R.style.GarraTorTVErrorDialog;
                        String okTitle = searchFragment2.requireContext().getString(R.string.dialog_ok);
                        NullChecks.checkNotNull(okTitle, "title");
                        errorDialog.addButton(okTitle, null);
                        FragmentRegistry manager = searchFragment2.requireActivity().getFragmentRegistry();
                        NullChecks.checkNotNull(manager, "manager");
                        errorDialog.u0 = false;
                        errorDialog.v0 = true;
                        FragmentTransactionBuilder fragmentTransactionBuilder = new FragmentTransactionBuilder(manager);
                        fragmentTransactionBuilder.reorderingAllowed = true;
                        fragmentTransactionBuilder.addOperation(0, errorDialog, null, 1);
                        fragmentTransactionBuilder.commit(false);
                    } else if (channelItem.url.startsWith("http://") || channelItem.url.startsWith("https://")) {
                        DialogBuilder builder = new DialogBuilder(searchFragment2.requireContext(), R.style.LoadingDialogStyle);
                        builder.setView(searchFragment2.getInflater().inflate(R.layout.fragment_loading, (ViewGroup) null));
                        builder.params.cancelable = false;
                        Dialog loadingDialog = builder.create();
                        loadingDialog.show();
                        Handler handler = new Handler();
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                        new Thread(new com.mimelor.dangoplayeruni.tvui.fragments.UrlFetchTask(this, channelItem, handler, loadingDialog, 1)).start();
                    } else {
                        Intent intent = new Intent(searchFragment2.getContext(), ExoPlayerActivity.class);
                        intent.setData(Uri.parse(channelItem.url));
                        intent.putExtra("title", channelItem.getTitle());
                        intent.putExtra("description", channelItem.description);
                        intent.putExtra("logo_url", channelItem.logoUrl);
                        String userAgent = channelItem.userAgent;
                        if (userAgent != null) {
                            intent.putExtra("useragent", userAgent);
                        }
                        String referer = channelItem.referer;
                        if (referer != null) {
                            intent.putExtra("referer", referer);
                        }
                        int drmType = channelItem.drmType;
                        if (drmType != 0) {
                            if (drmType == 2) {
                                intent.putExtra("drmtype", "CLEARKEY");
                            } else if (drmType == 1) {
                                intent.putExtra("drmtype", "WIDEVINE");
                            } else if (drmType == 3) {
                                intent.putExtra("drmtype", "PLAYREADY");
                            }
                        }
                        String drmKey = channelItem.drmKey;
                        if (drmKey != null) {
                            intent.putExtra("drmkey", drmKey);
                        }
                        String drmUrl = channelItem.drmUrl;
                        if (drmUrl != null) {
                            intent.putExtra("drmurl", drmUrl);
                        }
                        searchFragment2.startActivity(intent);
                    }
                }
                return;
            }
            // Every other kind, including 28 from the no-argument constructor and 7, 8 and 19 from
            // the typed constructors, casts target to the album video fragment. A video item is
            // played from its content URI with OFFLINE under the EXO_SNICKER extra; other items do
            // nothing.
            default: {
                com.mimelor.dangoplayeruni.tvui.fragments.AlbumVideoListFragment albumVideoListFragment = (com.mimelor.dangoplayeruni.tvui.fragments.AlbumVideoListFragment) this.target;
                if (item instanceof g5.VideoItem) {
                    g5.VideoItem videoItem = (g5.VideoItem) item;
                    Intent intent = new Intent(albumVideoListFragment.requireContext(), ExoPlayerActivity.class);
                    intent.setData(videoItem.contentUri);
                    intent.putExtra("title", videoItem.title);
                    intent.putExtra("EXO_SNICKER", "OFFLINE");
                    albumVideoListFragment.startActivity(intent);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Inset changes are ignored for every kind.
     */
    @Override
    public void onInsetsChanged(InsetsInfo insets) {
    }

    /**
     * Returns false and leaves the view untouched when target's s(view) is false. Otherwise it
     * moves the view one full width sideways, sets its alpha to 0, calls onDismiss on b when b is
     * non-null, and returns true.
     */
    @Override
    public boolean onSwipeDismiss(View view) {
        int isRtl;
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (swipeDismissBehavior.s(view)) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.getLayoutDirection() == 1) {
                isRtl = 1;
            } else {
                isRtl = 0;
            }
            int swipeDirection = swipeDismissBehavior.d;
            // The shift is negative when d is 0 in an RTL layout or d is 1 in an LTR layout, and
            // positive otherwise. Example: a 300 px wide view with d 0 in LTR moves by +300, and
            // with d 1 in LTR by -300. Any other d value always moves it right.
            ViewUtils.setTranslationX(view, (swipeDirection == 0 && isRtl != 0) || (swipeDirection == 1 && isRtl == 0) ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            if (swipeDismissBehavior.b != null) {
                swipeDismissBehavior.b.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Focus search between the two views held in the results params. Moving up from anything other
     * than first goes to first. Moving down, or forward in reading direction, while first holds
     * focus goes to second. Every other case returns null.
     */
    @Override
    public View findNextFocus(View view, int direction) {
        ResultsParams resultsParams = (ResultsParams) this.target;
        View firstView = (View) resultsParams.first;
        // 33 = FOCUS_UP
        if (view != firstView && direction == 33) {
            return firstView;
        }
        // 17 = FOCUS_LEFT, 66 = FOCUS_RIGHT, 130 = FOCUS_DOWN
        int forwardDirection;
        // Forward is left in RTL layouts and right otherwise, so the same end-of-line key reaches
        // second from first in both directions.
        if (view.getLayoutDirection() == 1) {
            forwardDirection = 17;
        } else {
            forwardDirection = 66;
        }
        // The test uses first.hasFocus(), which is also true when a descendant of first holds
        // focus, so a focused child of first can move down to second as well.
        if (((View) resultsParams.first).hasFocus() && (direction == 130 || direction == forwardDirection)) {
            return (ViewGroup) resultsParams.second;
        }
        return null;
    }

    /**
     * Places a newly created child. An edge of Integer.MIN_VALUE or Integer.MAX_VALUE is replaced
     * with a value read from the main axis; which value depends on Y.c. Any other edge is used as
     * given.
     */
    public void addItem(Object item, int index, int length, int rowIndex, int edge) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        EmojiMetadataRepo emojiMetadataRepo = gridLayoutManager.a0;
        View view = (View) item;
        if (edge == Integer.MIN_VALUE || edge == Integer.MAX_VALUE) {
            if (!gridLayoutManager.Y.c) {
                edge = ((l4_2) emojiMetadataRepo.mainAxis).j;
            } else {
                l4_2 mainAxis = (l4_2) emojiMetadataRepo.mainAxis;
                edge = mainAxis.i - mainAxis.k;
            }
        }
        int end;
        int start;
        // The child spans length from edge, forward or backward. Example: edge 100 and length 40
        // cover 100 to 140 when Y.c is false, and 60 to 100 when it is true.
        if (!gridLayoutManager.Y.c) {
            end = length + edge;
            start = edge;
        } else {
            start = edge - length;
            end = edge;
        }
        int secondaryStart = gridLayoutManager.b1(rowIndex) + ((l4_2) emojiMetadataRepo.secondAxis).j - gridLayoutManager.M;
        k4_2 stateBundle = gridLayoutManager.f0;
        // When a state cache exists, saved hierarchy state is looked up by the index as a string
        // (index 7 uses key "7") and restored before the child is laid out. A missing entry is
        // skipped.
        if (((StateCache) stateBundle.o) != null) {
            String key = Integer.toString(index);
            SparseArray savedStates = (SparseArray) ((StateCache) stateBundle.o).get(key);
            if (savedStates != null) {
                view.restoreHierarchyState(savedStates);
            }
        }
        gridLayoutManager.i1(view, rowIndex, start, end, secondaryStart);
        if (!gridLayoutManager.v.g) {
            gridLayoutManager.E1();
        }
        // When C masked with 3 is not 1, a pending move in J is advanced. If s is set and t is
        // non-zero, t becomes o1(t, true). The move then completes (a set to G, then j() called)
        // when t is 0, when t is positive and g1() holds, or when t is negative and either H() is
        // 0 or r.H(0) is non-null.
        if ((gridLayoutManager.C & 3) != 1) {
            l0 pendingMove = gridLayoutManager.J;
            if (pendingMove != null) {
                GridLayoutManager owner = pendingMove.u;
                if (pendingMove.s) {
                    int remaining = pendingMove.t;
                    if (remaining != 0) {
                        pendingMove.t = owner.o1(remaining, true);
                    }
                }
                int remaining = pendingMove.t;
                if (remaining == 0 || ((remaining > 0 && owner.g1()) || (pendingMove.t < 0 && (owner.H() == 0 || owner.r.H(0) != null)))) {
                    pendingMove.a = owner.G;
                    pendingMove.j();
                }
            }
        }
        // With F set, the view goes to r.M and F is cast to w0_2. Only index 0 goes on to call
        // m.O0().
        if (gridLayoutManager.F != null) {
            gridLayoutManager.r.M(view);
            w0_2 childLaidOutListener = (w0_2) gridLayoutManager.F;
            if (index == 0) {
                childLaidOutListener.m.O0();
                return;
            }
            childLaidOutListener.getClass();
        }
    }

    /**
     * Fetches the view for position index minus w. Unless its layout params report a.k(), the view
     * is added at the end when append is true or at position 0 otherwise, with disappearingItem
     * passed through. Then visibility, any pending move and focus are handled, and k1 is called.
     * item must have at least one slot; the view is written to item[0]. The result is Y0(view)
     * when s is 0 and X0(view) otherwise.
     */
    public int createItem(int index, boolean append, Object[] item, boolean disappearingItem) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        View view = gridLayoutManager.f1(index - gridLayoutManager.w);
        // Views whose params report a.k() skip all adding, move and focus work. They are only
        // stored in item[0] and measured.
        if (!((androidx.leanback.widget.k0_2) view.getLayoutParams()).a.k()) {
            if (disappearingItem) {
                if (append) {
                    gridLayoutManager.b(view, -1, true);
                } else {
                    gridLayoutManager.b(view, 0, true);
                }
            } else if (append) {
                gridLayoutManager.b(view, -1, false);
            } else {
                gridLayoutManager.b(view, 0, false);
            }
            // An L of -1 leaves visibility unchanged; any other value is applied to the view.
            int visibility = gridLayoutManager.L;
            if (visibility != -1) {
                view.setVisibility(visibility);
            }
            l0 pendingMove = gridLayoutManager.J;
            if (pendingMove != null) {
                GridLayoutManager owner = pendingMove.u;
                // When s is false and t is non-zero, positions are walked from G in steps of W
                // toward the sign of t, stopping at the first position with no view. Each visible
                // candidate that is also focusable when Q() holds becomes the new G, resets H to
                // 0, and moves t one step toward zero. Example: G 4, W 2, t 2 visits 6, then 8,
                // and so on, until t reaches 0 or a view is missing.
                if (!pendingMove.s) {
                    int remaining = pendingMove.t;
                    if (remaining != 0) {
                        int position;
                        if (remaining > 0) {
                            position = owner.G + owner.W;
                        } else {
                            position = owner.G - owner.W;
                        }
                        View focusTarget = null;
                        while (pendingMove.t != 0) {
                            View candidate = pendingMove.b.z.s(position);
                            if (candidate == null) {
                                break;
                            }
                            if (candidate.getVisibility() == 0 && (!owner.Q() || candidate.hasFocusable())) {
                                owner.G = position;
                                owner.H = 0;
                                int left = pendingMove.t;
                                if (left > 0) {
                                    pendingMove.t = left - 1;
                                } else {
                                    pendingMove.t = left + 1;
                                }
                                focusTarget = candidate;
                            }
                            if (pendingMove.t > 0) {
                                position += owner.W;
                            } else {
                                position -= owner.W;
                            }
                        }
                        // Only the last accepted candidate requests focus. Bit 32 of C is set just
                        // for the duration of requestFocus and cleared afterwards, since -33 is
                        // ~32.
                        if (focusTarget != null && owner.Q()) {
                            owner.C |= 32;
                            focusTarget.requestFocus();
                            owner.C &= -33;
                        }
                    }
                }
            }
            // When C masked with 3 is not 1, U0 runs only if index and subPosition equal G and H
            // and J is null. When it is 1 and bit 4 is clear, the outcome depends on bit 16. With
            // bit 16 clear, the same index match is needed. With bit 16 set, the first focusable
            // view at or after G takes over G and H, clears bit 16 (-17 is ~16) and calls U0.
            int subPosition = GridLayoutManager.e1(view, view.findFocus());
            int flags = gridLayoutManager.C;
            if ((flags & 3) != 1) {
                if (index == gridLayoutManager.G && subPosition == gridLayoutManager.H && gridLayoutManager.J == null) {
                    gridLayoutManager.U0();
                }
            } else if ((flags & 4) == 0) {
                int pendingFocus = flags & 16;
                if (pendingFocus == 0 && index == gridLayoutManager.G && subPosition == gridLayoutManager.H) {
                    gridLayoutManager.U0();
                } else if (pendingFocus != 0 && index >= gridLayoutManager.G && view.hasFocusable()) {
                    gridLayoutManager.G = index;
                    gridLayoutManager.H = subPosition;
                    gridLayoutManager.C &= -17;
                    gridLayoutManager.U0();
                }
            }
            gridLayoutManager.k1(view);
        }
        // The view is handed back even when the adding and focus steps were skipped.
        item[0] = view;
        if (gridLayoutManager.s == 0) {
            return GridLayoutManager.Y0(view);
        }
        return GridLayoutManager.X0(view);
    }

    public int getCount() {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        // w is added here and subtracted from the index in the other grid methods, so counts and
        // positions use the same offset.
        return gridLayoutManager.v.b() + gridLayoutManager.w;
    }

    /**
     * Does nothing until a surface is set. Once it is, a render event carrying the surface and the
     * current elapsedRealtime is posted to the event handler's Handler, skipped if that Handler is
     * null. renderedFirstFrame is set either way.
     */
    @Override
    public void onVideoRendered() {
        VideoRenderer videoRenderer = (VideoRenderer) this.target;
        Surface surface = videoRenderer.surface;
        if (surface != null) {
            RenderEventHandler renderEventHandler = videoRenderer.eventHandler;
            Handler handler = renderEventHandler.handler;
            if (handler != null) {
                handler.post(new RenderEventTask(renderEventHandler, surface, SystemClock.elapsedRealtime()));
            }
            videoRenderer.renderedFirstFrame = true;
        }
    }

    /**
     * Canceled loads are ignored.
     */
    @Override
    public void onLoadCanceled(LoadData loadData, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    /**
     * Returns an edge of the child at index minus w. It uses t.b when bit 262144 (1 << 18) of C is
     * set and t.e otherwise.
     */
    public int getEdge(int index) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        View view = gridLayoutManager.s(index - gridLayoutManager.w);
        if ((gridLayoutManager.C & 262144) != 0) {
            return gridLayoutManager.t.b(view);
        }
        return gridLayoutManager.t.e(view);
    }

    /**
     * The frame counters are updated only when a surface exists.
     */
    @Override
    public void onStart() {
        VideoRenderer videoRenderer = (VideoRenderer) this.target;
        if (videoRenderer.surface != null) {
            videoRenderer.updateFrameCounters(0, 1);
        }
    }

    /**
     * A null player resource is skipped; otherwise trigger is called on it.
     */
    @Override
    public void releaseResources() {
        PlayerResource playerResource = ((VideoRenderer) this.target).playerResource;
        if (playerResource != null) {
            playerResource.trigger();
        }
    }

    /**
     * ErrorResult.valid is read under ErrorResult.lock so the value written by other threads is
     * visible here. If it is false, the finished load is turned into a failure: an IOException
     * wrapping a ConcurrentModificationException goes to the callback, and onComplete is not
     * called.
     */
    @Override
    public void onLoadCompleted(LoadData loadData, long elapsedRealtimeMs, long loadDurationMs) {
        LoadTask loadTask = (LoadTask) this.target;
        boolean valid;
        synchronized (ErrorResult.lock) {
            valid = ErrorResult.valid;
        }
        if (!valid) {
            IOException error = new IOException(new ConcurrentModificationException());
            loadTask.callback.onError(error);
            return;
        }
        loadTask.onComplete();
    }

    /**
     * Measures the child at index minus w into the shared static Rect j0 through B, overwriting
     * the rect on each call. Returns its width when s is 0 and its height otherwise.
     */
    public int getSize(int index) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        View view = gridLayoutManager.s(index - gridLayoutManager.w);
        Rect rect = GridLayoutManager.j0;
        gridLayoutManager.B(view, rect);
        if (gridLayoutManager.s == 0) {
            return rect.width();
        }
        return rect.height();
    }

    /**
     * When C masked with 3 equals 1, the view is passed to E0 together with B and a.n(view);
     * otherwise y0(view, B) is called.
     */
    public void removeItem(int index) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        View view = gridLayoutManager.s(index - gridLayoutManager.w);
        if ((gridLayoutManager.C & 3) == 1) {
            gridLayoutManager.E0(gridLayoutManager.B, gridLayoutManager.a.n(view), view);
        } else {
            gridLayoutManager.y0(view, gridLayoutManager.B);
        }
    }

    /**
     * Load starts are ignored.
     */
    @Override
    public void onLoadStarted(LoadData loadData, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
    }

    /**
     * Every error is forwarded to the task callback, and STOP_ACTION is returned whatever the
     * value of errorCount.
     */
    @Override
    public LoadAction onLoadError(LoadData loadData, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        ((LoadTask) this.target).callback.onError(error);
        return LoadRunner.STOP_ACTION;
    }

    /**
     * Kind 26 builds a results loader from a data holder's cache and builder. Every other kind
     * casts target to results params and builds a search results holder. Note the argument order:
     * second comes before first, then third, fourth, the two filters and owner.
     */
    @Override
    public Object createPresenter() {
        switch (this.kind) {
            case 26: {
                DataHolder dataHolder = (DataHolder) this.target;
                return new ResultsLoader((ClientCache) dataHolder.cache, (ToStringBuilder) dataHolder.builder);
            }
            default: {
                ResultsParams resultsParams = (ResultsParams) this.target;
                return new SearchResultsHolder((Handle) resultsParams.second, (Handle) resultsParams.first, (Handle) resultsParams.third, (Handle) resultsParams.fourth, (ResultFilter) resultsParams.filterOne, (ResultFilter) resultsParams.filterTwo, (ToStringBuilder) resultsParams.owner);
            }
        }
    }

    /**
     * Kind 10 serves an app bar, kind 11 a collapsing toolbar, and every other kind a coordinator
     * layout. Each stores the insets it will use and requests layout only when they differ by
     * equals from the stored ones, so repeated identical insets cause no relayout.
     */
    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        switch (this.kind) {
            case 10: {
                WindowInsetsData appliedInsets;
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                // A view that does not fit system windows stores null. If it later starts fitting,
                // the new insets compare unequal and trigger a relayout.
                if (appBarLayout.getFitsSystemWindows()) {
                    appliedInsets = insets;
                } else {
                    appliedInsets = null;
                }
                if (!j$.util.Objects.equals(appBarLayout.s, appliedInsets)) {
                    appBarLayout.s = appliedInsets;
                    boolean drawsStatusBar = true;
                    // Drawing is enabled only when J is non-null and the top inset is positive.
                    // For example, a top inset of 0 leaves the layout marked willNotDraw.
                    if (appBarLayout.J == null || appBarLayout.getTopInset() <= 0) {
                        drawsStatusBar = false;
                    }
                    appBarLayout.setWillNotDraw(!drawsStatusBar);
                    appBarLayout.requestLayout();
                }
                // The app bar returns the insets as received, while kind 11 returns consumed
                // system insets.
                return insets;
            }
            case 11: {
                WindowInsetsData appliedInsets;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    appliedInsets = insets;
                } else {
                    appliedInsets = null;
                }
                if (!j$.util.Objects.equals(collapsingToolbarLayout.Q, appliedInsets)) {
                    collapsingToolbarLayout.Q = appliedInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // Returns the result of consumeSystemInsets on the snapshot rather than the insets
                // passed in.
                return insets.snapshot.consumeSystemInsets();
            }
            default: {
                WindowInsetsData currentInsets = insets;
                InsetsSnapshot insetsSnapshot = currentInsets.snapshot;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                if (!j$.util.Objects.equals(coordinatorLayout.z, currentInsets)) {
                    coordinatorLayout.z = currentInsets;
                    boolean willNotDraw = true;
                    // A positive top system inset sets A. Drawing is enabled when that holds or
                    // when the layout has a background.
                    boolean hasTopInset = currentInsets.getSystemWindowTop() > 0;
                    coordinatorLayout.A = hasTopInset;
                    if (hasTopInset || coordinatorLayout.getBackground() != null) {
                        willNotDraw = false;
                    }
                    coordinatorLayout.setWillNotDraw(willNotDraw);
                    if (!insetsSnapshot.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int childIndex = 0; childIndex < childCount; childIndex++) {
                            View childAt = coordinatorLayout.getChildAt(childIndex);
                            WeakHashMap viewTags = ViewUtils.tags;
                            if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && insetsSnapshot.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return currentInsets;
            }
        }
    }

    /**
     * General constructor: the caller chooses the kind and must supply a target of the type that
     * kind's methods cast to.
     */
    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 19 holds an unmodifiable copy of source.a, so later changes to that map are not seen
     * here.
     */
    public ActionHandler(com.bumptech.glide.h_2 source) {
        this.kind = 19;
        this.target = DesugarCollections.unmodifiableMap(new HashMap(source.a));
    }

    /**
     * Kind 8 wraps the text view in a TextStyler.
     */
    public ActionHandler(TextView textView) {
        this.kind = 8;
        this.target = new TextStyler(textView);
    }

    /**
     * Kind 7 wraps the edit text in a ToStringNode.
     */
    public ActionHandler(EditText editText) {
        this.kind = 7;
        this.target = new ToStringNode(editText);
    }
}
