/*
 * Runs one of many unrelated small UI, lifecycle and playback actions, chosen by an integer mode
 * fixed at construction, so one Runnable type can carry each of them. run switches on mode, casts
 * target to the type that branch expects and acts on it; a target of another type fails with
 * ClassCastException. Every mode outside 0 to 28 takes the default branch, which expects the radio
 * home activity. Mode 20 delegates to deliverMessage, and the second constructor fixes that mode
 * for a player message. Some branches replace static lists read elsewhere (channel catalog,
 * channel groups, genres), and several null out fields on their target so a repeated run does
 * nothing.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.widget.Toast;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.SendListActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioHomeActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;

import app.analytics.AnalyticsController;
import app.analytics.EventFactory;
import app.animation.ListItemAnimator;
import app.audio.AudioManagerCompat;
import radio.Genre;
import g5.ChannelGroup;
import app.emoji.MetadataRepoLoadCallback;
import app.font.FontRequestResult;
import app.fragment.EventNotifier;
import app.fragment.FragmentHost;
import app.fragment.FragmentHostRunnable;
import app.fragment.FragmentTransactionBuilder;
import e5.ChannelCatalog;
import app.media.AudioSession;
import app.media.list.ListAdapter;
import app.media2.ComponentHost;
import app.media2.ReferenceCounter;
import app.media3.ViewLoader;
import app.media3.ViewTarget;
import playlist.ChannelItem;
import app.pending.PendingRunnable;
import app.pending.RunnableHelper;
import app.playback.ReceiverHolder;
import app.playback.state.ExoPlaybackState;
import app.playback.state.PlayerState;
import app.player.AudioSink;
import app.player.BroadcastRouter;
import app.player.MediaSourceHolder;
import app.player.PlayerMessage;
import app.player.PlayerMessageException;
import app.player.RendererListener;
import app.garrator.ui.ShoutcastHomeListener;
import app.garrator.ui.ShoutcastRadioListener;
import lifecycle.ActivityCallbacks;
import lifecycle.ActivityRecreatorHelper;
import app.tvlink.SendListTask;
import app.typeface.TypefaceCompat;
import app.typeface.reflect.TypefaceReflection;
import app.ui.support.AutoCompletePresenter;
import app.ui.support.ItemClickListener;
import app.ui.support.SearchViewComponent;
import app.util.AudioSessionSetter;
import util.AudioUtil;
import app.util.Logger;
import app.util.PlaybackThread;
import app.video.VideoSurfaceHolder;

import async.TaskRunnable;

import com.bumptech.glide.c_2;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class MessageRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 28 have their own case and any other value falls to
     * the default branch.
     */
    public final int mode;
    /**
     * The object the selected branch acts on; its runtime type must match what that branch casts
     * it to.
     */
    public final Object target;

    /**
     * Pairs a mode with its target without checking that they match; a mismatch only shows up when
     * run casts the target.
     */
    public MessageRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Loads the emoji font and hands the metadata (or the failure) to the pending callback.
                FontLoader loader = (FontLoader) target;
                // Returns before any fetch when no callback is registered, so the font work is
                // skipped when nothing waits for the result.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    // Any exception from here up to the callback, including one thrown by onResult
                    // itself, lands in the catch below and is reported through onFailure.
                    FontRequestResult result = loader.fetchFonts();

                    int resultCode = result.statusCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }

                    // Only a status of 0 continues; any other code, 2 included, becomes a
                    // RuntimeException carrying the code that the catch below passes to onFailure.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    EmojiMetadataRepo metadataRepo;
                    try {
                        Method watchTraceStart0 = TypefaceReflection.bridgeMethod;
                        // This trace section is closed by the outer finally and the
                        // createFromFontInfo section by the inner finally, so sections stay nested
                        // even when typeface creation throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        // Calling getClass throws NullPointerException when config is null, which
                        // then ends up in onFailure.
                        loader.config.getClass();
                        Typeface typeface;
                        MetadataRepoLoadCallback.beginTraceSection("TypefaceCompat.createFromFontInfo");
                        try {
                            typeface = TypefaceCompat.impl.createFromFontFiles(loader.context, new FontRequestResult[]{result}, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = c_2.A(loader.context, result.uri);
                        // Both the mapped buffer and the typeface must be present; either one
                        // being null fails the load as an unopenable file.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The repo pairs the typeface with the value c_2.E derives from the
                            // mapped buffer.
                            metadataRepo = new EmojiMetadataRepo(typeface, c_2.E(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock and null-checked, since the lock
                    // was released during the fetch and build.
                    synchronized (loader.lock) {
                        MetadataRepoLoadCallback callback0 = loader.callback;
                        if (callback0 != null) {
                            callback0.onResult(metadataRepo);
                        }
                    }
                    // cleanup runs once on either path: here after success, or in the catch when
                    // anything above, onResult included, throws.
                    loader.cleanup();
                    return;
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        MetadataRepoLoadCallback callback00 = loader.callback;
                        if (callback00 != null) {
                            callback00.onFailure(error);
                        }
                    }
                    loader.cleanup();
                    return;
                }
            }
            case 1:
                ((SearchViewComponent) target).setExpanded(true);
                return;
            case 2:
                AutoCompletePresenter presenter = (AutoCompletePresenter) target;
                // One reading of isPopupShowing feeds both updatePopup and wasShowing, so the two
                // agree for this run.
                boolean isShowing = presenter.autoComplete.isPopupShowing();
                presenter.updatePopup(isShowing);
                presenter.wasShowing = isShowing;
                return;
            case 3:
                ((TextInputLayout) target).q.requestLayout();
                return;
            case 4: {
                ProcessLifecycleOwner fragment = (ProcessLifecycleOwner) target;
                LifecycleRegistry registry = fragment.r;

                // When n is 0, o is set and ON_PAUSE is passed to d; ON_STOP follows only when m
                // is also 0 and o is true, from now or an earlier run. Example: n = 0 and m = 0
                // passes ON_PAUSE then ON_STOP and sets o and p; n = 1 and m = 0 sends a stop only
                // if o was already true.
                if (fragment.n == 0) {
                    fragment.o = true;
                    registry.d(androidx.lifecycle.m_2.ON_PAUSE);
                }

                if (fragment.m == 0 && fragment.o) {
                    registry.d(androidx.lifecycle.m_2.ON_STOP);
                    fragment.p = true;
                }
                return;
            }
            case 5:
                ((FragmentHost) target).invalidateOptionsMenu();
                return;
            case 6:
                PendingRunnable runnable = (PendingRunnable) target;
                // Runs the stored runnable at most once per assignment; the field is cleared only
                // after run returns, so if it throws the runnable stays set and runs again next
                // time.
                if (runnable.runnable != null) {
                    runnable.runnable.run();
                    runnable.runnable = null;
                }
                return;
            case 7:
                RunnableHelper.drain((RunnableHelper) target);
                return;
            case 8:
                ((ComponentHost) target).queue.flush();
                return;
            // Only lowers count by one; this branch takes no further action when the count reaches
            // zero or below.
            case 9:
                ((ReferenceCounter) target).count--;
                return;
            case 10:
                VideoSurfaceHolder surfaceHolder = (VideoSurfaceHolder) target;
                Surface surface = surfaceHolder.surface;
                // Renderers are detached first, and only when a surface exists, so none still
                // targets the surface when it is released below.
                if (surface != null) {
                    for (RendererListener listener : (CopyOnWriteArrayList<RendererListener>) surfaceHolder.listeners) {
                        listener.videoRenderer.setVideoSurface(null);
                    }
                }
                // The texture is released even when the surface is already null.
                if (surfaceHolder.texture != null) {
                    surfaceHolder.texture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a repeated run do nothing.
                surfaceHolder.texture = null;
                surfaceHolder.surface = null;
                return;
            case 11:
                final com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastFragment shoutcastFragment = (com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastFragment) target;

                // A commit that throws IllegalStateException ends this branch; the exception is
                // only printed, so later fragments are not added.
                try {
                    FragmentTransactionBuilder prepareLoading = new FragmentTransactionBuilder(shoutcastFragment.getHostFragmentManager());

                    // The loading fragment is removed in its own transaction before any result
                    // fragment is added.
                    prepareLoading.remove(shoutcastFragment.loadingFragment);
                    prepareLoading.commitInternal(false);

                    // A null list shows errorFragment, an empty list shows noRadiosFragment,
                    // and a non-empty list shows the radios.
                    if (shoutcastFragment.radioStations == null) {
                        FragmentTransactionBuilder prepareStationsTransition = new FragmentTransactionBuilder(
                                shoutcastFragment.getHostFragmentManager());

                        prepareStationsTransition.addOperation(
                                R.id.container, shoutcastFragment.errorFragment,
                                null, 1);
                        prepareStationsTransition.commitInternal(false);
                    }

                    if (shoutcastFragment.radioStations != null) {
                            if (!shoutcastFragment.radioStations.isEmpty()) {
                                try {
                                    // An IllegalArgumentException from showRadios is printed and
                                    // swallowed, so run still returns normally.
                                    shoutcastFragment.showRadios();
                                } catch (IllegalArgumentException iae) {
                                    iae.printStackTrace();
                                }
                            } else {
                                FragmentTransactionBuilder prepareNoRadios = new FragmentTransactionBuilder(
                                        shoutcastFragment.getHostFragmentManager());

                                prepareNoRadios.addOperation(
                                        R.id.container, shoutcastFragment.noRadiosFragment,
                                        null, 1);
                                prepareNoRadios.commitInternal(false);
                            }
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                return;
            case 12:
                final com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastBrowseFragment browseFragment = (com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastBrowseFragment) target;

                try {
                    FragmentTransactionBuilder prepareLoading = new FragmentTransactionBuilder(browseFragment.getHostFragmentManager());

                    prepareLoading.remove(browseFragment.loadingFragment);
                    prepareLoading.commitInternal(false);

                    // Same sequence as mode 11: null adds errorFragment, empty adds
                    // noRadiosFragment, and non-empty sets up the rows.
                    if (browseFragment.top500Stations == null) {
                        FragmentTransactionBuilder prepareRepositoryLoad = new FragmentTransactionBuilder(
                                browseFragment.getHostFragmentManager());

                        prepareRepositoryLoad.addOperation(
                                R.id.container, browseFragment.errorFragment,
                                null, 1);
                        prepareRepositoryLoad.commitInternal(false);
                    }

                    if (browseFragment.top500Stations != null) {
                            if (!browseFragment.top500Stations.isEmpty()) {
                                try {
                                    // An IllegalArgumentException from setupRows is printed and
                                    // not rethrown.
                                    browseFragment.setupRows();
                                } catch (IllegalArgumentException iae) {
                                    iae.printStackTrace();
                                }
                            } else {
                                FragmentTransactionBuilder prepareSearchHost = new FragmentTransactionBuilder(
                                        browseFragment.getHostFragmentManager());

                                prepareSearchHost.addOperation(
                                        R.id.container, browseFragment.noRadiosFragment,
                                        null, 1);
                                prepareSearchHost.commitInternal(false);
                            }
                    }
                } catch (IllegalStateException e2) {
                    e2.printStackTrace();
                }
                return;
            case 13:
                final com.mimelor.dangoplayeruni.tvui.fragments.IptvBrowseFragment fragment = (com.mimelor.dangoplayeruni.tvui.fragments.IptvBrowseFragment) target;

                try {
                    // The loading fragment is removed before the channel list is examined, so it
                    // goes away even when the list is null.
                    FragmentTransactionBuilder prepareTransition = new FragmentTransactionBuilder(fragment.getHostFragmentManager());

                    prepareTransition.remove(fragment.loadingFragment);
                    prepareTransition.commitInternal(false);

                    if (fragment.allChannels == null) {
                        FragmentTransactionBuilder preparePlaylist = new FragmentTransactionBuilder(fragment.getHostFragmentManager());

                        preparePlaylist.addOperation(R.id.container, fragment.errorFragment, null, 1);
                        preparePlaylist.commitInternal(false);
                    }

                    if (fragment.allChannels != null) {
                        // Both static lists are replaced on every run. The groups are rebuilt from
                        // scratch, so they never hold entries from an earlier catalog.
                        ChannelCatalog.channels = fragment.allChannels;
                        ChannelGroup.groups = new ArrayList<>();

                        // ChannelCatalog.channels now holds the very list in allChannels, not a
                        // copy, so later changes to one show in the other.
                        ArrayList<ChannelGroup> groups = ChannelGroup.groups;
                        // Groups are appended in first-seen order of groupTitle, so the order of
                        // the channel list fixes the order of the groups.
                        for (Object channel : fragment.allChannels) {
                            // Each element is cast to ChannelItem; any other element type throws
                            // ClassCastException, which the IllegalStateException handler does not
                            // catch.
                            ChannelItem item = (ChannelItem) channel;
                            // Channels with a null or empty url add no entry. Duplicates are
                            // filtered with contains, which relies on ChannelGroup equality
                            // and checks the whole list for each channel.
                            if (item.groupTitle != null && !item.groupTitle.isEmpty()) {
                                ChannelGroup group = new ChannelGroup(item.groupTitle);
                                if (!groups.contains(group))
                                    groups.add(group);
                            }
                        }

                        // The groups are still rebuilt when the list is empty; in that case they
                        // end up empty and noMediaItemFragment is shown.
                        if (!fragment.allChannels.isEmpty()) {
                            try {
                                // An IllegalArgumentException from buildRows is printed and not
                                // rethrown; the groups built above stay in place.
                                fragment.buildRows();
                            } catch (IllegalArgumentException iae) {
                                iae.printStackTrace();
                            }
                        } else {
                            FragmentTransactionBuilder prepareEmptyState = new FragmentTransactionBuilder(fragment.getHostFragmentManager());

                            prepareEmptyState.addOperation(R.id.container, fragment.noMediaItemFragment, null, 1);
                            prepareEmptyState.commitInternal(false);
                        }
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                return;
            case 14:
                // Below API 28 the activity is relaunched through reflection where possible.
                Activity activity = (Activity) target;
                // A finishing activity is left alone and nothing is recreated.
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreatorHelper.handler;
                    Method recreateMethod = ActivityRecreatorHelper.recreateMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // On API 26 and 27 without a reflective recreate method, plain recreate is
                        // used; other SDKs below 28 take the reflective path only when the thread
                        // or instrumentation field was found.
                        boolean buggyAndroidO = sdk == 26 || sdk == 27;
                        if (buggyAndroidO && recreateMethod == null) {
                            activity.recreate();
                        } else if (ActivityRecreatorHelper.threadField != null || ActivityRecreatorHelper.instrumentationField != null) {
                            try {
                                // Both the token and the thread are looked up by activity; a
                                // missing one, or any Throwable in this block, falls back to plain
                                // recreate.
                                Object token = ActivityRecreatorHelper.tokensByActivity.get(activity);
                                if (token != null) {
                                    Object thread = ActivityRecreatorHelper.threadsByActivity.get(activity);
                                    if (thread != null) {
                                        Application app = activity.getApplication();
                                        // The callbacks are registered and a TaskRunnable with
                                        // mode 4 and the token is posted before the relaunch; the
                                        // mode 5 TaskRunnable in the finally is posted whether the
                                        // relaunch succeeds or throws.
                                        ActivityCallbacks callbacks = new ActivityCallbacks(activity);
                                        app.registerActivityLifecycleCallbacks(callbacks);
                                        handler.post(new TaskRunnable(callbacks, 4, token));
                                        boolean needsRelaunch = sdk == 26 || sdk == 27;
                                        try {
                                            if (needsRelaunch) {
                                                // Nine positional arguments, of which only the token
                                                // is not null, 0 or false.
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                args[4] = false;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = false;
                                                args[8] = false;
                                                recreateMethod.invoke(thread, args);
                                            } else {
                                                // Below API 26 this path also ends in recreate, but
                                                // with the callbacks registered and both
                                                // TaskRunnables posted.
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new TaskRunnable(app, 5, callbacks));
                                        }
                                    } else {
                                        activity.recreate();
                                    }
                                } else {
                                    activity.recreate();
                                }
                            } catch (Throwable e3) {
                                activity.recreate();
                            }
                        } else {
                            activity.recreate();
                        }
                    }
                }
                return;
            case 15:
                // Passes the target list, cast to a raw ArrayList, to EventNotifier.dispatch with
                // 4 as the first argument.
                EventNotifier.dispatch(4, (ArrayList) target);
                return;
            case 16:
                FragmentHostRunnable hostRunnable = (FragmentHostRunnable) target;
                // savedState is nulled after restoreState, so the state is restored at most once
                // and no longer referenced here.
                hostRunnable.activityHost.stateManager.restoreState(hostRunnable.savedState);
                hostRunnable.savedState = null;
                return;
            case 17:
                ReceiverHolder holder = (ReceiverHolder) target;
                ((Context) holder.context).unregisterReceiver((BroadcastRouter) holder.receiver);
                return;
            case 18:
                BroadcastRouter router = (BroadcastRouter) target;
                // A disabled router makes this branch do nothing; only an enabled one updates the
                // owner's player.
                if (router.state.enabled) {
                    router.owner.player.updatePlayWhenReady(3, false);
                }
                return;
            case 19:
                AudioSink sink = (AudioSink) target;
                AudioSession session = sink.session;
                Context context = sink.context;
                int setterPriority = AudioUtil.audioSessionId;
                // A new session id is generated and stored in session.id before the liveness
                // check, so the id changes even when the setter is never posted.
                session.id = Integer.valueOf(AudioManagerCompat.getAudioManager(context).generateAudioSessionId());
                AudioSessionSetter sessionSetter = new AudioSessionSetter(session, (Integer) session.id, 0);
                PlaybackThread playbackThread = (PlaybackThread) session.thread;
                // The setter is posted only while the playback handler's looper thread is alive;
                // otherwise it is dropped without error.
                if (playbackThread.handler.getLooper().getThread().isAlive()) {
                    playbackThread.post(sessionSetter);
                }
                return;
            case 20:
                deliverMessage();
                return;
            case 21:
                AnalyticsController controller = (AnalyticsController) target;
                // Listeners receive the event before releasable is released.
                controller.notifyListeners(controller.createEventTime(), 1028, new EventFactory(13));
                controller.releasable.release();
                return;
            case 22:
                MaterialButton.a((MaterialButton) target);
                return;
            case 23:
                ExoPlaybackState exoState = (ExoPlaybackState) target;

                // Elapsed time of at least 300000 ms, five minutes, marks the owning PlayerState
                // stalled and resets the counter, so another full five minutes must pass before it
                // fires again. Example: 299999 does nothing; 300000 sets stalled and sets
                // elapsedMs to 0.
                if (exoState.elapsedMs >= 300000L) {
                    PlayerState playerState = (PlayerState) exoState.listener.owner;
                    playerState.stalled = true;

                    exoState.elapsedMs = 0L;
                }
                return;
            case 24:
                ((CarouselLayoutManager) target).D0();
                return;
            case 25:
                ViewTarget t = (ViewTarget) target;

                // The released flag makes this branch act once: a second run skips both the cancel
                // callback and the removal.
                if (!t.released) {
                    if (t.listener != null) {
                        // The listener sees the cancel before the target is removed from its
                        // loader's targets.
                        t.listener.onCancel(t.view);
                    }
                    t.loader.targets.remove(t);
                    t.released = true;
                }
                return;
            case 26:
                ((ViewLoader) target).clear(null);
                return;
            case 27:
                SendListActivity act = (SendListActivity) ((SendListTask) target).activity;

                // Shows a short confirmation built from the application context and the
                // tvlink_sended string.
                Toast toast = Toast.makeText(act.getApplicationContext(),
                        act.getString(R.string.tvlink_sended), Toast.LENGTH_SHORT);
                toast.show();
                return;
            case 28:
                ShoutcastRadioActivity radioActivity = (ShoutcastRadioActivity) target;

                // A null pendingItems only reveals errorWindow; the load window, adapter and menu
                // are left unchanged.
                if (radioActivity.pendingItems == null) {
                    radioActivity.errorWindow.setVisibility(View.VISIBLE);
                }

                if (radioActivity.pendingItems != null) {
                        radioActivity.adapter = new ListAdapter(radioActivity.self, radioActivity.pendingItems);
                        radioActivity.adapter.listener = new ShoutcastRadioListener(radioActivity);
                        radioActivity.adapter.setSelectionEnabled(true);
                        radioActivity.mediaList.setAdapter(radioActivity.adapter);
                        radioActivity.mediaList.setItemAnimator(new ListItemAnimator());
                        radioActivity.mediaList.j(
                                new androidx.leanback.app.j_2(1, radioActivity));
                        radioActivity.adapter.onDataChanged();
                        // The list scrolls back to the saved position after the data change.
                        radioActivity.mediaList.scrollTo(0, radioActivity.position);
                        if (radioActivity.adapter != null) {
                            // Exactly one empty state is chosen: noItemWindow is visible only for
                            // a zero-size item list.
                            if (((List) radioActivity.adapter.items).size() == 0) {
                                radioActivity.noItemWindow.setVisibility(View.VISIBLE);
                            } else {
                                radioActivity.noItemWindow.setVisibility(View.GONE);
                            }
                        }
                        // The loading window is hidden and the options menu rebuilt only after the
                        // list is in place.
                        radioActivity.loadWindow.setVisibility(View.GONE);
                        radioActivity.invalidateOptionsMenu();
                }
                return;
            default:
                // Reached by every mode not listed above, so the target must then be a
                // ShoutcastRadioHomeActivity.
                ShoutcastRadioHomeActivity homeActivity = (ShoutcastRadioHomeActivity) target;
                // As in mode 28, a null pendingItems only reveals errorWindow.
                if (homeActivity.pendingItems == null) {
                    homeActivity.errorWindow.setVisibility(View.VISIBLE);
                }

                if (homeActivity.pendingItems != null) {
                        // filteredItems and pendingItems now refer to the same list object.
                        homeActivity.filteredItems = homeActivity.pendingItems;
                        if (homeActivity.genres.size() != 0) {
                            // A non-empty genre list replaces the static Genre.genres and shows
                            // the genre button wired to an ItemClickListener.
                            Genre.genres = homeActivity.genres;
                            homeActivity.categoryFab.setText(R.string.shoutcastradio_genres);
                            homeActivity.categoryFab.setVisibility(View.VISIBLE);
                            homeActivity.categoryFab
                                    .setOnClickListener(new ItemClickListener(7, homeActivity));
                        } else {
                            // Without genres the button stays hidden, so 90 dp is taken off the
                            // bottom padding, converted with the system densityDpi over
                            // DENSITY_DEFAULT (160). Example: at 480 dpi, 480 / 160 * 90 = 270 px,
                            // so a bottom padding of 300 becomes 30.
                            int fabHeight = Math.round(Resources
                                    .getSystem()
                                    .getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT * 90.0F);
                            int currentPaddingBottom = homeActivity.mediaList.getPaddingBottom();
                            homeActivity.mediaList.setPadding(0, 0, 0,
                                    (currentPaddingBottom - fabHeight));

                            // ready is cleared only on this no-genre path.
                            homeActivity.ready = false;
                        }

                        homeActivity.adapter = new ListAdapter(homeActivity.self, homeActivity.pendingItems);
                        homeActivity.adapter.listener = new ShoutcastHomeListener(homeActivity);
                        homeActivity.adapter.setSelectionEnabled(true);
                        homeActivity.mediaList.setAdapter(homeActivity.adapter);
                        homeActivity.mediaList.setItemAnimator(new ListItemAnimator());
                        homeActivity.mediaList.j(
                                new androidx.leanback.app.j_2(2, homeActivity));
                        homeActivity.adapter.onDataChanged();
                        homeActivity.updateEmptyState();
                        homeActivity.loadWindow.setVisibility(View.GONE);
                        // searchVisible is set before invalidateOptionsMenu so the rebuilt menu
                        // can read the new value.
                        homeActivity.searchVisible = true;
                        homeActivity.invalidateOptionsMenu();
                }
                return;
        }
    }

    /**
     * Fixes mode 20 and keeps the message as target, so run delivers it through deliverMessage.
     */
    public MessageRunnable(MediaSourceHolder holder, PlayerMessage message) {
        this.mode = 20;
        this.target = message;
    }

    /**
     * Hands the message type and payload to the message's target handler on the thread running
     * this runnable.
     */
    private final void deliverMessage() {
        PlayerMessage message = (PlayerMessage) this.target;
        try {
            synchronized (message) {
            }
            try {
                // markProcessed(true) runs in the finally, so the message is marked processed even
                // when the handler throws.
                message.targetHandler.handleMessage(message.messageType, message.payload);
            } finally {
                message.markProcessed(true);
            }
        } catch (PlayerMessageException e) {
            Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }
}
