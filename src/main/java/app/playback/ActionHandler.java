/*
 * Bundles many unrelated callbacks into one class. Each instance keeps a selector and a payload
 * fixed at construction, and each interface method casts that payload to the one class it expects,
 * then acts on it or on its argument. applyTo, accept, applySync and createInstance branch on the
 * selector; the other methods ignore it. The caller must pair the selector and payload with the
 * method it will call, because a mismatch fails with ClassCastException at the cast.
 */
package app.playback;

import analytics.AnalyticsHub;
import analytics.StatsCollector;

import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.CardPresenter;
import androidx.preference.Preference;

import callbacks.ActionCallback;
import callbacks.SelectionCallback;

import cancel.CancelListener;

import g5.ActionCard;
import g5.RadioCard;
import g5.SavedList;

import collections.DataStore;
import collections.ListBuilder;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.SendListWelcomeActivity;
import com.mimelor.dangoplayeruni.tvui.activities.LiveTVActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.HomeBrowseFragment;
import com.mimelor.dangoplayeruni.tvui.fragments.SettingsFragment;
import com.google.android.material.internal.CheckableImageButton;

import e5.ChannelCatalog;
import device.TvDeviceUtil;

import creation.Allocator;
import creation.InstanceFactory;

import engine.CodecCounters;
import engine.RendererListener;

import extractor.PayloadReader;
import extractor.SampleConsumer;
import extractor.StreamInfo;

import geometry.Edges;

import inputs.IconHolder;

import insets.InsetsImpl;
import insets.InsetsListener;
import insets.WindowInsetsState;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import loading.LoadDetails;

import media.FontLoader;

import playerstate.DeviceDetails;
import playerstate.PlayerError;
import playerstate.PlayerListener;
import playerstate.PlayerMetadata;
import playerstate.PlayerStatus;
import playerstate.StateUpdate;
import playerstate.VideoDimensions;

import reflection.ReflectionUtil;

import results.ResultCallback;

import screens.PendingEffect;

import seeking.PositionMapper;

import serialization.TaskConfig;

import session.ControllerRecord;
import session.RemoteCallback;
import session.RemoteTask;
import session.ResultHandler;
import session.SessionHandler;
import session.SessionTask;

import streams.StreamTracks;

import text.CueList;

import upstream.LoadInfo;

import util.AudioUtil;
import util.ByteSource;
import util.EventDispatch;
import util.ValueConsumer;

import widgets.IconUtil;

/** Shared callback whose behaviour is selected by {@code type}; {@code payload} holds the captured object. */
public final class ActionHandler implements ValueConsumer, ActionCallback, SelectionCallback, ResultCallback,
        PositionMapper, CancelListener, EventDispatch, SampleConsumer, FontLoader, InsetsListener, InstanceFactory,
        SessionTask, RemoteTask {

    /**
     * Selector values read by the switching methods: 9 to 13 and 15 to 17 in applyTo, 0 and 1 in
     * accept, 22 in applySync, 25 in createInstance; other values take each method's default
     * branch.
     */
    public final int type;
    /**
     * Its real class depends on the selector and the method called, and is checked only by the
     * cast inside that method.
     */
    public final Object payload;

    public ActionHandler(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Cases 9 to 13 forward the payload to a PlayerListener argument, cases 15 to 17 write into a
     * StatsCollector argument, and any other type returns without effect.
     */
    @Override
    public void applyTo(Object o) {
        switch (this.type) {
            case 9: {
                PlayerMetadata metadata = (PlayerMetadata) payload;
                ((PlayerListener) o).onMetadataChanged(metadata);
                break;
            }
            case 10: {
                DeviceDetails deviceInfo = (DeviceDetails) payload;
                ((PlayerListener) o).onDeviceInfoChanged(deviceInfo);
                break;
            }
            case 11: {
                CueList cues = (CueList) payload;
                ((PlayerListener) o).onCuesChanged(cues);
                break;
            }
            case 12: {
                RendererListener renderer = (RendererListener) payload;
                PlayerListener player = (PlayerListener) o;
                // lastValue is read when the handler runs, not when it was built, so the listener
                // gets the value current at dispatch time.
                player.onValueChanged(renderer.player.lastValue);
                break;
            }
            case 13: {
                VideoDimensions videoSize = (VideoDimensions) payload;
                ((PlayerListener) o).onVideoSizeChanged(videoSize);
                break;
            }
            case 15: {
                // Replaces the collector's earlier update, so only the latest one is kept.
                StateUpdate meta = (StateUpdate) payload;
                ((StatsCollector) o).lastUpdate = meta;
                break;
            }
            case 16: {
                CodecCounters decoder = (CodecCounters) payload;
                StatsCollector mediaPlayerListener = (StatsCollector) o;
                // The counters accumulate: two calls with droppedCount 3 and then 2 raise
                // totalDropped by 5.
                mediaPlayerListener.totalDropped += decoder.droppedCount;
                mediaPlayerListener.totalRendered += decoder.renderedCount;
                break;
            }
            case 17: {
                LoadDetails loadDetails = (LoadDetails) payload;
                StatsCollector mediaPlayerListener = (StatsCollector) o;
                mediaPlayerListener.lastDataType = loadDetails.dataType;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Type 0 turns a TimedChunk into a stored and possibly emitted TimedPayload, type 1 appends
     * the chunk to a ListBuilder, and every other type reports the captured PlayerError to a
     * ResultHandler argument.
     */
    @Override
    public void accept(Object o) {
        switch (type) {
            case 0: {
                BaseHolder baseHolder = (BaseHolder) payload;
                TimedChunk timedChunk = (TimedChunk) o;
                long timeUs = timedChunk.startTimeUs;
                DataStore chunks = timedChunk.chunks;
                // The encoded bytes carry the duration and chunk data, while the start time sits
                // beside them in the TimedPayload.
                byte[] buf = TaskConfig.encode(timedChunk.durationUs, chunks);
                TimedPayload chunk = new TimedPayload(timeUs, buf);
                // The chunk is stored even when it is not output below.
                baseHolder.payloads.add(chunk);
                long time = baseHolder.thresholdTimeUs;
                // Output happens when the threshold equals the marker value or the chunk ends at
                // or after it. Example: threshold 5,000,000 and a chunk starting at 4,000,000 with
                // duration 500,000 give an end of 4,500,000, so the chunk is stored but not
                // output. A chunk whose start or duration is the marker has the marker as its end,
                // so it fails against any ordinary threshold.
                if (time == -9223372036854775807L || timedChunk.endTimeUs >= time) {
                    baseHolder.output(chunk);
                }
                break;
            }
            case 1: {
                ListBuilder holder = (ListBuilder) payload;
                holder.add((TimedChunk) o);
                break;
            }
            default: {
                // Reached for every type other than 0 and 1.
                PlayerError error = (PlayerError) payload;
                ((ResultHandler) o).onResult(error);
            }
        }
    }

    /**
     * A false argument does nothing, and a null one throws NullPointerException when unboxed. With
     * no rows adapter it calls buildRows instead. Otherwise rows are appended in a fixed order:
     * actions (header id 0), then videos (id 1, only with permission and a non-empty list), then
     * radio (id 2), then online lists (id 3).
     */
    @Override
    public void onPlaylistsReady(Object o) {
        HomeBrowseFragment fragment = (HomeBrowseFragment) payload;
        Boolean loaded = (Boolean) o;
        if (loaded) {
            if (fragment.rowsAdapter != null) {
                fragment.rowsAdapter.h();
                // The list object is read before loadLocalVideos runs, and the emptiness check and
                // the video row both use this same object.
                ArrayList videos = fragment.videoFolders;

                // A new list each call, so entries from an earlier call do not carry over.
                fragment.playlistItems = new ArrayList<>();

                HeaderItem actionsHeader = new HeaderItem(0L, fragment.getString(R.string.actions));

                CardPresenter presentersActions = new CardPresenter(2);
                ArrayObjectAdapter actionsAdapter = new ArrayObjectAdapter(presentersActions);

                ActionCard actionAddList = new ActionCard();
                actionAddList.title = fragment.getString(R.string.newlistman_add);
                actionAddList.iconRes = R.drawable.ic_icon_addlist;
                actionAddList.id = 0;
                actionsAdapter.f(actionAddList);

                ActionCard actionViewLists = new ActionCard();
                actionViewLists.title = fragment.getString(R.string.newlistman_manage);
                actionViewLists.iconRes = R.drawable.ic_icon_managelists;
                actionViewLists.id = 1;
                actionsAdapter.f(actionViewLists);

                ActionCard actionTvServer = new ActionCard();
                actionTvServer.title = fragment.getString(R.string.tvlink_server);
                actionTvServer.iconRes = R.drawable.ic_icon_add_lists_from_phone;
                actionTvServer.id = 2;
                actionsAdapter.f(actionTvServer);

                ActionCard actionSettings = new ActionCard();
                actionSettings.title = fragment.getString(R.string.settings);
                actionSettings.iconRes = R.drawable.ic_icon_settings;
                actionSettings.id = 3;
                actionsAdapter.f(actionSettings);

                fragment.rowsAdapter.f(new ListRow(actionsHeader, actionsAdapter));

                if (fragment.hasVideoPermission()) {
                    try {
                        // A failure while loading videos is printed and logged under CRASH_CATCH,
                        // and the remaining rows are still built.
                        fragment.loadLocalVideos();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("CRASH_CATCH", String.valueOf(e.getMessage()));
                    }

                    if (!videos.isEmpty()) {
                        HeaderItem header = new HeaderItem(1L, fragment.getString(R.string.title_videos));

                        CardPresenter presenter = new CardPresenter(8);

                        ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);

                        adapter.g(videos);

                        fragment.rowsAdapter.f(new ListRow(header, adapter));
                    }
                }

                HeaderItem header = new HeaderItem(2L, fragment.getString(R.string.dangoverse));

                CardPresenter presenter = new CardPresenter(3);

                ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);

                RadioCard shoutcastItem = new RadioCard();
                shoutcastItem.title = fragment.getString(R.string.shoutcastradio);
                adapter.f(shoutcastItem);

                fragment.rowsAdapter.f(new ListRow(header, adapter));


                HeaderItem onlineListsHeader = new HeaderItem(3L, fragment.getString(R.string.title_onlinelists));

                CardPresenter onlineListsPresenter = new CardPresenter(4);

                fragment.onlineListsAdapter = new ArrayObjectAdapter(onlineListsPresenter);

                // Saved lists are inserted at index 0 of the new list. Only when there are none is
                // a single built-in entry with id "0" added instead.
                if (!fragment.playlistDatabase.getLists().isEmpty()) {
                    fragment.playlistItems.addAll(0, fragment.playlistDatabase.getLists());
                } else {
                    SavedList samplesSavedList = new SavedList();
                    samplesSavedList.name = "GarraTor Samples";
                    samplesSavedList.url = "https://samples.example/playlists/samples.m3u";
                    samplesSavedList.id = "0";
                    samplesSavedList.builtIn = true;
                    fragment.playlistItems.add(samplesSavedList);
                }

                // The same list object is assigned to the static ChannelCatalog.savedLists and
                // given to the online-lists adapter, so readers of that field see exactly these
                // entries.
                ArrayList onlineLists = ChannelCatalog.savedLists = fragment.playlistItems;

                fragment.onlineListsAdapter.g(onlineLists);

                fragment.rowsAdapter.f(new ListRow(onlineListsHeader, fragment.onlineListsAdapter));

            } else {
                fragment.buildRows();
            }
        }
    }

    /**
     * Passes the captured DataStore with the data spec to the source's dispatch and returns its
     * result; flags is not read.
     */
    @Override
    public Object fetch(SessionHandler source, ControllerRecord dataSpec, int flags) {
        return source.dispatch(dataSpec, (DataStore) payload);
    }

    /**
     * On API 24 and above it starts LiveTVActivity directly. Below that it starts the launch
     * intent for the first package name. If that throws, it tries the second package name, and if
     * that also throws it shows a short toast.
     */
    @Override
    public void openLiveTv(Preference preference) {
        final SettingsFragment.SettingsPreferenceFragment fragment = (SettingsFragment.SettingsPreferenceFragment) payload;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fragment.startActivity(new Intent(fragment.getContext(), LiveTVActivity.class));
        } else {
            try {
                fragment.startActivity(fragment.getContext().getPackageManager().getLaunchIntentForPackage("com.google.android.tv"));
            } catch (Exception e) {
                try {
                    fragment.startActivity(fragment.getContext().getPackageManager().getLaunchIntentForPackage("com.android.tv"));
                } catch (Exception k) {
                    Toast.makeText(fragment.getContext(), R.string.livetv_notlivetvapp_title, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Type 22 passes the token, the encoding and the track outputs to PayloadReader.consumeAll;
     * every other type passes the same arguments to PayloadReader.consume.
     */
    @Override
    public void applySync(long textureToken, ByteSource encoding) {
        switch (type) {
            case 22: {
                StreamTracks muxer = (StreamTracks) payload;
                PayloadReader.consumeAll(textureToken, encoding, muxer.outputs);
                break;
            }
            default: {
                StreamTracks muxer = (StreamTracks) payload;
                PayloadReader.consume(textureToken, encoding, muxer.outputs);
                break;
            }
        }
    }

    /**
     * Passes the button's current content description back in, together with the held icon state.
     */
    @Override
    public void setAccessibilityLabel() {
        IconHolder iconHolder = (IconHolder) payload;
        CheckableImageButton iconButton = iconHolder.iconButton;
        IconUtil.refreshIcon(iconButton, iconHolder.iconState, iconButton.getContentDescription());
    }

    /**
     * A RemoteException from the callback propagates to the caller.
     */
    @Override
    public void notifyRemote(RemoteCallback remote, int key) throws RemoteException {
        remote.send(key, (PlayerStatus) payload);
    }

    /**
     * Sets the view's margins from three inset sets picked by mask. It then gives the content
     * layout's bottom margin and the navbar background's height one shared value and returns
     * CONSUMED.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) {
        SendListWelcomeActivity activity = (SendListWelcomeActivity) payload;

        InsetsImpl impl = insets.impl;

        Edges systemInsets = impl.getInsets(519);
        Edges imeInsets = impl.getInsets(8);

        int navbarHeight;

        // The bar height is only kept when the bottom inset is at least twice the system bar inset.
        if (imeInsets.bottom >= systemInsets.bottom + systemInsets.bottom) {
            // navbarHeight always works out to systemInsets.bottom. Example: with an ime bottom of
            // 300 and a system bottom of 48, 300 >= 96 holds, navDiff is 252, and 300 - 252 = 48.
            int navDiff = imeInsets.bottom - systemInsets.bottom;
            navbarHeight = imeInsets.bottom - navDiff;
        } else {
            navbarHeight = 0;
        }

        Edges cutout = impl.getInsets(128);

        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Left and right add the cutout to the system inset; top uses the system inset alone and
        // bottom the ime inset alone.
        mlp.leftMargin = systemInsets.left + cutout.left;
        mlp.topMargin = systemInsets.top;
        mlp.rightMargin = systemInsets.right + cutout.right;
        mlp.bottomMargin = imeInsets.bottom;

        v.setLayoutParams(mlp);

        LinearLayout windowContent = v.findViewById(R.id.contentLayout);
        LinearLayout navbarBg = v.findViewById(R.id.navbarBg);

        ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) windowContent.getLayoutParams();
        // Example with system bottom 48 and cutout bottom 0: an ime bottom of 300 gives
        // navbarHeight 48 and a margin of 0, while an ime bottom of 48 fails 48 >= 96, so
        // navbarHeight is 0 and the margin is 48.
        mlp2.bottomMargin = cutout.bottom + systemInsets.bottom - navbarHeight;
        mlp2.leftMargin = 0;
        mlp2.topMargin = 0;
        mlp2.rightMargin = 0;

        windowContent.setLayoutParams(mlp2);

        ViewGroup.LayoutParams lp = navbarBg.getLayoutParams();
        lp.height = mlp2.bottomMargin;

        navbarBg.setLayoutParams(lp);

        // On TV devices the strip is hidden, though its height is still set above.
        if (TvDeviceUtil.isTvDevice(activity)) {
            navbarBg.setVisibility(View.GONE);
        } else {
            navbarBg.setVisibility(View.VISIBLE);
        }

        return WindowInsetsState.CONSUMED;
    }

    @Override
    public void onCancel() {
        PendingEffect fragment = (PendingEffect) payload;
        fragment.cancel();
    }

    /**
     * Converts microseconds to a sample index, multiplying before dividing, and passes it to
     * AudioUtil.clamp with bounds 0 and totalSamples - 1. Example: 2,000,000 at sampleRate 44,100
     * gives 88,200, and with 50,000 samples the upper bound is 49,999.
     */
    @Override
    public long clampPosition(long timeUs) {
        StreamInfo provider = (StreamInfo) payload;
        return AudioUtil.clamp(timeUs * provider.sampleRate / 1000000L, 0L, provider.totalSamples - 1);
    }

    /**
     * Type 25 calls the captured no-arg constructor, and every other type allocates the captured
     * Class through Allocator.INSTANCE. Any failure is rethrown as a RuntimeException that names
     * the constructor or class.
     */
    @Override
    public Object createInstance() {
        switch (type) {
            case 25: {
                Constructor<?> constructor = (Constructor<?>) payload;
                try {
                    // Constructor.newInstance accepts a null argument array for a constructor with
                    // no parameters.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe(constructor)
                            + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The exception thrown by the constructor itself, not the reflective wrapper,
                    // becomes the cause.
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args",
                            e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(
                            "Unexpected IllegalAccessException occurred (Gson " + "2.13.2). Certain "
                                    + "ReflectionAccessFilter features require Java >= 9 to work "
                                    + "correctly. " + "If you are not using ReflectionAccessFilter, report this "
                                    + "to the Gson maintainers.", e);
                }
            }
            default: {
                Class<?> rawType = (Class<?>) payload;
                try {
                    return Allocator.INSTANCE.allocate(rawType);
                } catch (Exception e) {
                    throw new RuntimeException(
                            "Unable to create instance of "
                                    + rawType
                                    + ". Registering an InstanceCreator or a TypeAdapter for"
                                    + " this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
            }
        }
    }

    /**
     * Keeps only type and payload; analytics is not stored.
     */
    public ActionHandler(AnalyticsHub analytics, Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Always sets type 18 and keeps the payload; analytics and value are not stored.
     */
    public ActionHandler(AnalyticsHub analytics, Object payload, long value) {
        this.type = 18;
        this.payload = payload;
    }

    /**
     * Always sets type 17, so applyTo copies this LoadDetails' dataType into a StatsCollector; the
     * other arguments are not stored.
     */
    public ActionHandler(AnalyticsHub analytics, LoadInfo loadInfo, LoadDetails payload, IOException error,
            boolean wasCanceled) {
        this.type = 17;
        this.payload = payload;
    }
}
