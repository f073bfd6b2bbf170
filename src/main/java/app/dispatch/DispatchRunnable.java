/*
 * Runs one of eighteen different tasks, chosen by an integer type, with up to three arguments kept
 * as untyped fields and cast inside run. Types 0 to 16 each have their own case, and any other
 * value, such as 17 or a negative number, goes to the default case. The tasks cover handing a pool
 * to a font loader, playing a looked-up station or showing a connection error, ending a view
 * transition, updating tracked periods, forwarding session errors, key and state delivery for a
 * session, grid selection, and completing futures. Each case reads its three arguments, does its
 * work and returns.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import analytics.AnalyticsController;

import app.garrator.ui.UiRunnable;
import app.dispatch2.ActionHandler;
import app.media.ShoutcastParser;
import app.media2.TaskDispatcher;
import app.media3.EventDispatcher;
import app.media3.EventListener;
import app.playback.SurfaceBinder;

import async.CancelledMarker;
import async.ExecutorFuture;
import async.ResultFuture;
import async.ValueTransform;

import playlist.ChannelItem;

import checks.Preconditions;

import collect.DataSource;
import collect.DataSourceBuilder;
import collections.DataStore;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioHomeActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.SearchFragment;
import com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastBrowseFragment;
import com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastFragment;

import common.PlayerHandle;
import common.TimelinePeriod;

import dialog.ProgressDialog;

import grid.GridAdapter;
import grid.GridHost;
import grid.GridItem;
import grid.GridSelection;
import grid.GridState;
import grid.ItemHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import loading.DownloadHelper;

import media.UserInfo;

import radio.Station;
import g5.VideoItem;

import net.HttpRequest;

import player.ListenerRelay;
import player.PlayerSession;

import presenters.VideoPresenter;

import session.CommandTask;
import session.Controller;
import session.MediaKeyHandler;
import session.PlayerInfo;
import session.SessionImpl;
import session.SessionListener;
import session.SessionResult;
import session.SessionStub;
import session.StateUpdate;

import source.PeriodId;

import transition.AnimationInfo;
import transition.StationSearchRequest;
import transition.TransitionController;
import androidx.appcompat.app.AlertDialog;

/**
 * Pairs a case selector with three arguments so that one Runnable class can carry any of the tasks
 * below. run casts each argument to the type its case expects, so an argument of the wrong type
 * fails there with ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 16 have their own case and every other value runs the
     * default.
     */
    public final int type;
    /**
     * What each argument means depends on type. For example, for type 0 first is the ResultValue,
     * second the DownloadHelper and third the ThreadPoolExecutor.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (type) {
            // Gives the pool to the font loader, then starts loading with the helper wrapped in a
            // ShutdownCallback, which shuts the pool down after it forwards either outcome.
            case 0: {
                ResultValue me = (ResultValue) first;
                DownloadHelper dl = (DownloadHelper) second;
                ThreadPoolExecutor pool = (ThreadPoolExecutor) third;
                try {
                    BaseBinding binding = android.support.v4.media.session.b_2.n(me.context);
                    // A missing binding is thrown so that it takes the same path as any other
                    // failure in the catch below.
                    if (binding == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoader loader = (FontLoader) binding.loader;
                    // Writing under loader.lock means any code that synchronizes on the same lock
                    // sees the new executor.
                    synchronized (loader.lock) {
                        loader.executor = pool;
                    }
                    ((MetadataLoader) binding.loader).load(new ShutdownCallback(dl, pool));
                } catch (Throwable e) {
                    // Any failure, including a ClassCastException from the loader casts, reaches
                    // the helper, and the pool is then shut down so it takes no new tasks.
                    dl.onError(e);
                    pool.shutdown();
                }
                return;
            }
            // Case 1, like cases 2, 3, 8 and 9, runs after a station lookup. The progress dialog
            // is dismissed in every outcome. Then the first resolved channel is played, or a
            // connection-error toast is shown when the list is empty.
            case 1: {
                ActionHandler clickHandler = (ActionHandler) first;
                ProgressDialog pDialog = (ProgressDialog) second;
                Station station = (Station) third;
                pDialog.dismiss();
                ShoutcastFragment shoutFragment = (ShoutcastFragment) clickHandler.target;
                // Only the first entry is played. With three channels, for example, the url at
                // index 0 becomes the intent data and the other two are ignored.
                if (shoutFragment.stations.size() > 0) {
                    Intent intent = new Intent(shoutFragment.requireContext(), ExoPlayerActivity.class);
                    intent.setData(Uri.parse(((ChannelItem) shoutFragment.stations.get(0)).url));
                    intent.putExtra("title", station.name);
                    intent.putExtra("description", station.genre);
                    // is_shoutcast is stored as the String "true", not as a boolean, so the
                    // receiving side must read it with getStringExtra; getBooleanExtra would
                    // return its default value.
                    intent.putExtra("is_shoutcast", "true");
                    shoutFragment.startActivity(intent);
                } else {
                    Toast.makeText(shoutFragment.getContext(), R.string.vtml_connection_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Same flow as case 1, but the channels come from the browse fragment's
            // pendingResults.
            case 2: {
                ActionHandler clickHandler = (ActionHandler) first;
                ProgressDialog pDialog = (ProgressDialog) second;
                Station station = (Station) third;
                pDialog.dismiss();
                ShoutcastBrowseFragment shoutFragment = (ShoutcastBrowseFragment) clickHandler.target;
                if (shoutFragment.pendingResults.size() > 0) {
                    Intent intent = new Intent(shoutFragment.requireContext(), ExoPlayerActivity.class);
                    intent.setData(Uri.parse(((ChannelItem) shoutFragment.pendingResults.get(0)).url));
                    intent.putExtra("title", station.name);
                    intent.putExtra("description", station.genre);
                    intent.putExtra("is_shoutcast", "true");
                    shoutFragment.startActivity(intent);
                } else {
                    Toast.makeText(shoutFragment.getContext(), R.string.vtml_connection_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Same flow for the search fragment. Its pendingResults entries are cast through
            // Object before they become ChannelItem.
            case 3: {
                ActionHandler clickHandler = (ActionHandler) first;
                ProgressDialog pDialog = (ProgressDialog) second;
                Station station = (Station) third;
                pDialog.dismiss();
                SearchFragment sFragment = (SearchFragment) clickHandler.target;
                if (sFragment.pendingResults.size() > 0) {
                    Intent intent = new Intent(sFragment.requireContext(), ExoPlayerActivity.class);
                    intent.setData(Uri.parse(((ChannelItem) (Object) sFragment.pendingResults.get(0)).url));
                    intent.putExtra("title", station.name);
                    intent.putExtra("description", station.genre);
                    intent.putExtra("is_shoutcast", "true");
                    sFragment.startActivity(intent);
                } else {
                    Toast.makeText(sFragment.getContext(), R.string.vtml_connection_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Ends the container's transition for the view and marks the animation info complete.
            // The null checks throw before either step if engine or info is null.
            case 4: {
                TransitionController engine = (TransitionController) first;
                View layoutContainer = (View) second;
                AnimationInfo info = (AnimationInfo) third;
                Preconditions.checkParameterNotNull(engine, "this$0");
                Preconditions.checkParameterNotNull(info, "$animationInfo");
                engine.container.endViewTransition(layoutContainer);
                info.complete();
                return;
            }
            // Replaces the tracked periods with a newly built list, resolves the current period if
            // it is unset, then passes the player's timeline to the tracker.
            case 5: {
                PlayerSession engine = (PlayerSession) first;
                DataSourceBuilder source = (DataSourceBuilder) second;
                PeriodId endTime = (PeriodId) third;
                AnalyticsController analytics = engine.analytics;
                DataSource listDataNode = source.build();
                HttpRequest httpRequest = analytics.periodTracker;
                PlayerHandle x = analytics.player;
                // These getClass calls act only as null checks: a null player or tracker throws
                // NullPointerException here, before any field is written.
                x.getClass();
                httpRequest.getClass();
                httpRequest.periods = DataStore.copyOf(listDataNode);
                // With an empty list, the playing and reading periods keep their previous values.
                // Otherwise the first period becomes the playing one and endTime, which must then
                // be non-null, the reading one. For example, periods [A, B] with endTime B give
                // playing A and reading B.
                if (!listDataNode.isEmpty()) {
                    httpRequest.playingPeriod = (PeriodId) listDataNode.get(0);
                    endTime.getClass();
                    httpRequest.readingPeriod = endTime;
                }
                // currentPeriod is resolved only while it is null, so an existing value stays even
                // when the list changes.
                if (((PeriodId) httpRequest.currentPeriod) == null) {
                    httpRequest.currentPeriod = HttpRequest.resolveCurrent(x, (DataStore) httpRequest.periods, (PeriodId) httpRequest.playingPeriod, (TimelinePeriod) httpRequest.period);
                }
                httpRequest.update(x.getTimeline());
                return;
            }
            // The pair holds the window index as an Integer and the period id. Both are passed,
            // with the exception, to the owner's listener, which must be an AnalyticsController.
            case 6: {
                ListenerRelay engine = (ListenerRelay) first;
                Pair info = (Pair) second;
                Exception e = (Exception) third;
                ((AnalyticsController) engine.owner.listener).onSessionError((Integer) info.first, (PeriodId) info.second, e);
                return;
            }
            // Same error report as case 6, but the window index and period id come from the
            // dispatcher, and the listener is passed in second.
            case 7: {
                EventDispatcher engine = (EventDispatcher) first;
                Object mediaInfo = second;
                Exception e = (Exception) third;
                ((EventListener) mediaInfo).onSessionError(engine.windowIndex, engine.periodId, e);
                return;
            }
            // Activity version of case 1, using an AlertDialog and the activity's loadedItems.
            case 8: {
                ShoutcastRadioActivity activity = (ShoutcastRadioActivity) first;
                AlertDialog progressDialogInstance = (AlertDialog) second;
                Station station = (Station) third;
                progressDialogInstance.dismiss();
                if (!activity.loadedItems.isEmpty()) {
                    Intent intent = new Intent(activity, ExoPlayerActivity.class);
                    intent.setData(Uri.parse(((ChannelItem) activity.loadedItems.get(0)).url));
                    intent.putExtra("title", station.name);
                    intent.putExtra("description", station.genre);
                    intent.putExtra("is_shoutcast", "true");
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, R.string.vtml_connection_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Same flow, using the home activity's searchResults.
            case 9: {
                ShoutcastRadioHomeActivity activity = (ShoutcastRadioHomeActivity) first;
                AlertDialog pDialog = (AlertDialog) second;
                Station station = (Station) third;
                pDialog.dismiss();
                if (!activity.searchResults.isEmpty()) {
                    Intent intent = new Intent(activity, ExoPlayerActivity.class);
                    intent.setData(Uri.parse(((ChannelItem) activity.searchResults.get(0)).url));
                    intent.putExtra("title", station.name);
                    intent.putExtra("description", station.genre);
                    intent.putExtra("is_shoutcast", "true");
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, R.string.vtml_connection_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Fills activity.stations with search results for the query, then posts UiRunnable
            // type 0 to the handler.
            case 10: {
                StationSearchRequest request = (StationSearchRequest) first;
                String query = (String) second;
                Handler handler = (Handler) third;
                ShoutcastRadioHomeActivity activity = (ShoutcastRadioHomeActivity) request.target;
                
                InputStream in = null;
                try {
                    // Uri.encode percent-escapes the query, so that, for example, "jazz rock"
                    // becomes "jazz%20rock" and reserved characters cannot break the query string.
                    String url = "http://api.shoutcast.com/legacy/stationsearch?k=SHOUTCAST_API_KEY&search=" + Uri.encode(query);
                    ShoutcastParser parser = new ShoutcastParser(3);
                    try {
                        in = activity.openStream(url);
                        activity.stations = parser.parse(in);
                    } finally {
                        // in is still null if openStream threw, so close is called only on a
                        // stream that was actually opened.
                        if (in != null) {
                            in.close();
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including one from close after a successful parse, replaces
                    // stations with an empty list, so results from an earlier search do not
                    // remain.
                    activity.stations = new ArrayList<>();
                }
                
                // Posted in both the success and the failure path, so the UI step always follows
                // the search.
                handler.post(new UiRunnable(0, request)); 
                return;
            }
            // Routes a media key from a controller. A key from the local controller goes straight
            // to the session; a key from any other controller is sent as command 1 through the
            // stub.
            case 11: {
                MediaKeyHandler dispatcher = (MediaKeyHandler) first;
                Controller dl = (Controller) second;
                KeyEvent keyEvent = (KeyEvent) third;
                SessionImpl player = dispatcher.session; 
                if (player.isLocalController(dl)) {
                    player.dispatchKeyEvent(keyEvent, false, false);
                } else {
                    SessionStub ensureCapacityHandler = player.stub; 
                    UserInfo command = dl.info;
                    // These getClass calls only null-check the controller info and the stub.
                    command.getClass();
                    ensureCapacityHandler.getClass();
                    ensureCapacityHandler.dispatchCommand(1, new CommandTask(ensureCapacityHandler, 7), command, true);
                }
                // Cleared in both branches, after the key has been dispatched.
                dispatcher.pending = null;
                return;
            }
            // Delivers the state update only while the session is not released. The listener is
            // null-checked first.
            case 12: {
                SessionImpl player = (SessionImpl) first;
                SessionListener instance = (SessionListener) second;
                StateUpdate owner = (StateUpdate) third;
                if (!player.isReleased()) {
                    PlayerInfo playerInfo = player.playerInfo; 
                    instance.getClass();
                    DownloadHelper.notifyState(playerInfo, owner);
                }
                return;
            }
            case 13: {
                SurfaceBinder.attach((SurfaceBinder) first, (SurfaceView) second, (UiRunnable) third);
                return;
            }
            case 14: {
                VideoPresenter.loadImage((VideoItem) first, (Handler) second, (ImageView) third);
                return;
            }
            // Applies a grid selection: records the selected key, registers a holder for the item
            // if one is created, and refreshes the adapter in every case.
            case 15: {
                GridSelection engine = (GridSelection) first;
                String errorData = (String) second;
                GridItem selectData = (GridItem) third;
                GridState pushData = (GridState) engine.owner.state;
                GridAdapter dataList = pushData.adapter;
                pushData.selectedKey = errorData;
                
                ItemHolder callback = selectData.createHolder();
                // A null holder leaves the registry and the dirty flag unchanged. Otherwise, an
                // item at position 4, for example, has its holder put under key 4.
                if (callback != null) {
                    GridHost keyPtr = dataList.host;
                    int priority = selectData.getPosition();
                    keyPtr.registry.entries.put(priority, callback);
                    dataList.dirty = true;
                }
                dataList.refresh();
                return;
            }
            // Links fut to next. Each exception caught around the call on fut is mapped onto next,
            // and a returned value goes through usher before it is set.
            case 16: {
                ExecutorFuture fut = (ExecutorFuture) first;
                ResultFuture next = (ResultFuture) second;
                ValueTransform usher = (ValueTransform) third;
                Object raw;
                try {
                    raw = com.bumptech.glide.f_2.o(fut);
                } catch (CancellationException ce) {
                    // Cancellation of fut becomes cancellation of next, not an error.
                    next.cancel(false);
                    return;
                } catch (ExecutionException ee) {
                    // The wrapped cause is reported, or the ExecutionException itself when it has
                    // no cause.
                    Throwable ce = ee.getCause();
                    next.setException(ce != null ? ce : ee);
                    return;
                } catch (RuntimeException | Error ae) {
                    next.setException(ae);
                    return;
                }
                
                // apply runs outside the first try, so a failure in the transform is set directly
                // as next's exception.
                try {
                    next.set(usher.apply(raw));
                } catch (Throwable e) {
                    next.setException(e);
                }
                return;
            }
            // Also runs for any type outside 0 to 16. The dispatcher runs and the future is
            // completed with exec, unless the future already holds a CancelledMarker. That check
            // is made once, before running.
            default: {
                ResultFuture future = (ResultFuture) first;
                TaskDispatcher dispatcher = (TaskDispatcher) second;
                SessionResult exec = (SessionResult) third;
                try {
                    if (!(future.value instanceof CancelledMarker)) {
                        dispatcher.run();
                        future.complete(exec);
                    }
                } catch (Throwable e) {
                    // Anything thrown by the dispatcher or by complete fails the future instead of
                    // leaving run.
                    future.setException(e);
                }
                return;
            }
        }
    }
}
