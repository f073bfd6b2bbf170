/*
 * Packs an integer kind, a target and a payload into a Runnable whose run() casts the two objects
 * to the types that kind expects and then performs one action. The kinds cover forwarding player
 * and metrics events, swapping a render surface, fragment transition steps, handling one received
 * list line, and several downloads. The download kinds store their result, or null on failure, on
 * the target screen and then post a completion message to the Handler in the payload. The
 * specialised constructors fix kind to 7, 8, 9 or 29. The general constructor accepts any kind,
 * and any kind without its own case runs the payload as a Runnable.
 */
package app.media2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.Toast;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioHomeActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.UsagiCoreListActivity;
import com.mimelor.dangoplayeruni.tvui.activities.ServerActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastFragment;
import com.mimelor.dangoplayeruni.tvui.fragments.ShoutcastBrowseFragment;
import com.mimelor.dangoplayeruni.tvui.fragments.IptvBrowseFragment;

import app.dispatch.MessageRunnable;
import app.media.ShoutcastParser;
import app.media.list.VideoViewHolder;
import app.tv.ServerTask;
import app.garrator.ui.UiTask;

import e5.ChannelCatalog;
import f1.d1_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.FragmentTransitionImpl;
import f1.z0_2;
import f2.h1_2;
import f2.n1_2;
import g5.SavedList;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import w1.g1_2;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.fragment.app.Fragment;
import androidx.media3.common.Format;

// Runs one of several small tasks, chosen by kind, on a target and a payload.
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(); it is fixed at construction and never changes.
     */
    public final int kind;
    /**
     * target and payload are cast only inside run(), so pairing a kind with the wrong object types
     * fails with ClassCastException when the task executes, not when it is built.
     */
    public final Object target;
    public final Object payload;

    /**
     * Kind 8 task that keeps only the two operations; flag and listener are not stored.
     */
    public TaskDispatcher(d1_2 source, d1_2 target, boolean flag, t.e_2 listener) {
        kind = 8;
        this.target = source;
        this.payload = target;
    }

    /**
     * Kind 7 task that keeps the list and the operation; callback is not stored.
     */
    public TaskDispatcher(ArrayList target, d1_2 payload, f1.k_2 callback) {
        kind = 7;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 29 has no case of its own, so run() falls to default and runs the stored runnable;
     * source is not kept.
     */
    public TaskDispatcher(n4.d0_2 target, n4.s_2 source, Runnable runnable) {
        kind = 29;
        this.target = target;
        payload = runnable;
    }

    /**
     * General form: the caller must pass target and payload of the types that the chosen kind
     * casts them to.
     */
    public TaskDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 9 keeps only the view and the bounds; the transaction is not stored.
     */
    public TaskDispatcher(z0_2 transaction, View view, Rect bounds) {
        kind = 9;
        target = view;
        payload = bounds;
    }

    /**
     * Used by kind 19: it builds an event time from collector.p.f through S and hands it to W with
     * code 1013 and a new g2.c_2(21).
     */
    private void notifyRendererChange() {
        EventDispatcher dispatcher = (EventDispatcher) this.target;
        // empty block only synchronizes with other users of the counters
        synchronized ((f2.f_2) this.payload) {}
        f2.b0_2 listener = dispatcher.listener;
        g2.e_2 collector = listener.m.E;
        collector.W(collector.S((v2.b0_2) collector.p.f), 1013, new g2.c_2(21));
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Passes the Tracks payload to the controller of the ComponentHost that owner.o is
            // cast to.
            case 0: {
                o4.c0_2 owner = (o4.c0_2) this.target;
                Tracks videoSize = (Tracks) this.payload;
                ((ComponentHost) owner.o).controller.onVideoSizeChanged(videoSize);
                return;
            }
            // Stores the Tracks in player.u0 first, then passes a new f2.a0_2 wrapping the same
            // object to player.y.e with code 25.
            case 1: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                Tracks videoSize = (Tracks) this.payload;
                f2.b0_2 listener = dispatcher.listener;
                ExoPlayerImpl player = listener.m;
                player.u0 = videoSize;
                player.y.e(25, new f2.a0_2(videoSize));
                return;
            }
            case 2: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                f2.f_2 counters = (f2.f_2) this.payload;
                synchronized (counters) {}
                f2.b0_2 listener = dispatcher.listener;
                g2.e_2 collector = listener.m.E;
                g2.a_2 eventTime = collector.S((v2.b0_2) collector.p.f);
                // The event time is computed once and passed both to W and into the a4.g_2 record
                // alongside the counters, with code 1020.
                collector.W(eventTime, 1020, new a4.g_2(eventTime, counters, 16));
                return;
            }
            case 3: {
                // Wraps the new SurfaceTexture in a Surface, installs both on the view, hands the
                // Surface on, and only then releases the old pair.
                SphericalGLSurfaceView surfaceHolder = (SphericalGLSurfaceView) this.target;
                SurfaceTexture sf = (SurfaceTexture) this.payload;
                SurfaceTexture previousSf = surfaceHolder.s;
                Surface previousSf2 = surfaceHolder.t;
                Surface newSf = new Surface(sf);
                surfaceHolder.s = sf;
                surfaceHolder.t = newSf;
                // Every entry in m receives the new Surface through m.z1 before anything old is
                // released.
                for (f2.b0_2 videoSink : (CopyOnWriteArrayList<f2.b0_2>) surfaceHolder.m) {
                    videoSink.m.z1(newSf);
                }
                // The null checks skip the release when no texture or surface was stored before
                // this swap.
                if (previousSf != null) {
                    previousSf.release();
                }
                if (previousSf2 != null) {
                    previousSf2.release();
                }
                return;
            }
            case 4: {
                ShoutcastFragment shoutcastFragment = (ShoutcastFragment) this.target;
                Handler handler = (Handler) this.payload;
                // Any Exception from opening, parsing or closing leaves radioStations null; the
                // completion message is posted in both cases, so its receiver must cope with null.
                try {
                    ShoutcastParser shoutcastParser = new ShoutcastParser(3);
                    InputStream is = null;
                    ArrayList stations;
                    try {
                        is = shoutcastFragment.openStream(shoutcastFragment.shoutcastUrl);
                        stations = shoutcastParser.parse(is);
                    } catch (Throwable t) {
                        if (is != null) {
                            is.close();
                        }
                        throw t;
                    }
                    // The success path closes the stream before the parsed list is published.
                    is.close();
                    shoutcastFragment.radioStations = stations;
                } catch (Exception e) {
                    shoutcastFragment.radioStations = null;
                }
                // Message kind 11 carries the fragment so the receiving side can read
                // radioStations.
                handler.post(new MessageRunnable(11, shoutcastFragment));
                return;
            }
            case 5: {
                ShoutcastBrowseFragment shoutcastBrowseFragment = (ShoutcastBrowseFragment) this.target;
                Handler handler = (Handler) this.payload;
                // Two downloads run in sequence, and a failure in either one nulls both fields, so
                // the receiver sees both lists or neither.
                try {
                    ShoutcastParser shoutcastParser = new ShoutcastParser(3);
                    InputStream is = null;
                    ArrayList stations;
                    try {
                        is = shoutcastBrowseFragment.openStream(shoutcastBrowseFragment.shoutcastUrl);
                        stations = shoutcastParser.parse(is);
                    } catch (Throwable t) {
                        if (is != null) {
                            is.close();
                        }
                        throw t;
                    }
                    is.close();
                    shoutcastBrowseFragment.top500Stations = stations;
                    // The genre list uses its own parser, built with 2, and a fixed address
                    // instead of the fragment's URL.
                    ShoutcastParser genreParser = new ShoutcastParser(2);
                    InputStream is2 = null;
                    ArrayList genres;
                    try {
                        is2 = shoutcastBrowseFragment.openStream("http://api.shoutcast.com/legacy/genrelist?k=SHOUTCAST_API_KEY");
                        genres = genreParser.parse(is2);
                    } catch (Throwable t) {
                        if (is2 != null) {
                            is2.close();
                        }
                        throw t;
                    }
                    is2.close();
                    shoutcastBrowseFragment.genres = genres;
                } catch (Exception e2) {
                    shoutcastBrowseFragment.top500Stations = null;
                    shoutcastBrowseFragment.genres = null;
                }
                // Posted on both success and failure, with message kind 12.
                handler.post(new MessageRunnable(12, shoutcastBrowseFragment));
                return;
            }
            case 6: {
                IptvBrowseFragment iptvBrowseFragment = (IptvBrowseFragment) this.target;
                Handler handler = (Handler) this.payload;
                // Same download pattern as kind 4, but with PlaylistParser, storing into
                // allChannels and posting message kind 13.
                try {
                    InputStream is = null;
                    ArrayList channels;
                    try {
                        is = iptvBrowseFragment.openUrlStream(iptvBrowseFragment.listUrl);
                        channels = app.playlist2.PlaylistParser.parse(is);
                    } catch (Throwable t) {
                        if (is != null) {
                            is.close();
                        }
                        throw t;
                    }
                    is.close();
                    iptvBrowseFragment.allChannels = channels;
                } catch (Exception e3) {
                    iptvBrowseFragment.allChannels = null;
                }
                handler.post(new MessageRunnable(13, iptvBrowseFragment));
                return;
            }
            case 7: {
                ArrayList arrayList = (ArrayList) this.target;
                final d1_2 specialEffectsController$Operation = (d1_2) this.payload;
                // The contains guard makes repeat runs harmless: only the first run removes the
                // operation and calls a4.l_2.c with the fragment's view Q and the operation's
                // value a.
                if (arrayList.contains(specialEffectsController$Operation)) {
                    arrayList.remove(specialEffectsController$Operation);
                    Fragment finalState = specialEffectsController$Operation.c;
                    View view = finalState.Q;
                    int finalState2 = specialEffectsController$Operation.a;
                    a4.l_2.c(view, finalState2);
                }
                return;
            }
            case 8: {
                d1_2 specialEffectsController$Operation2 = (d1_2) this.target;
                d1_2 d1Operation = (d1_2) this.payload;
                Fragment firstOut = specialEffectsController$Operation2.c;
                Fragment lastIn = d1Operation.c;
                FragmentTransitionImpl callback = FragmentTransition.a;
                return;
            }
            case 9:
                // Passes the stored view and rect straight to z0_2.g.
                z0_2.g((View) this.target, (Rect) this.payload);
                return;
            case 10: {
                final f1.g_2 operation = (f1.h_2) this.target;
                final d1_2 pendingOperation = (d1_2) this.payload;
                // d() runs before the log line, so the message is written only after that call
                // returns.
                operation.d();
                // The verbose log is written only when FragmentManager.H(2) returns true.
                if (FragmentManager.H(2)) {
                    Log.v("FragmentManager", "Transition for operation " + pendingOperation + " has completed");
                }
                return;
            }
            case 11: {
                ExoPlayerImpl player = (ExoPlayerImpl) this.target;
                f2.k0_2 update = (f2.k0_2) this.payload;
                // Subtracts update.b from player.T and keeps the result. For example, T = 3 with b
                // = 3 leaves 0 and the block below runs; with b = 1, T becomes 2 and nothing else
                // happens.
                int numConsecutiveUnderruns = player.T -= update.b;
                // U and V change only when update.d is set; U then keeps its value for later
                // updates until another such update.
                if (update.d) {
                    player.U = update.e;
                    player.V = true;
                }
                if (numConsecutiveUnderruns == 0) {
                    g1_2 timeline = ((h1_2) update.f).a;
                    // x0 becomes -1 and y0 becomes 0 only when player.w0.a.p() is false and the
                    // incoming timeline.p() is true.
                    if (!player.w0.a.p() && timeline.p()) {
                        player.x0 = -1;
                        player.y0 = 0L;
                    }
                    if (!timeline.p()) {
                        List asList = Arrays.asList(((n1_2) timeline).k);
                        // Entries are paired by index, array element i going to player.B element
                        // i, after the size equality has been passed to z1.c_2.g.
                        z1.c_2.g(asList.size() == player.B.size());
                        for (int index = 0; index < asList.size(); index++) {
                            ((f2.d0_2) player.B.get(index)).c = (g1_2) asList.get(index);
                        }
                    }
                    // With V unset, D1 is called with no discontinuity and positionUs left at the
                    // constant below.
                    boolean discontinuity = true;
                    long positionUs = -9223372036854775807L;
                    if (player.V) {
                        // A pending discontinuity is dropped when both the period id and the
                        // position equal the player's current w0.b and w0.s.
                        if (((h1_2) update.f).b.equals(player.w0.b) && ((h1_2) update.f).d == player.w0.s) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // timeline.g fills the shared player.A for periodId.a, and period.e is
                            // added to the position. For example, d = 1_000_000 and e = 500_000
                            // give positionUs = 1_500_000.
                            if (!timeline.p() && !((h1_2) update.f).b.b()) {
                                h1_2 info = (h1_2) update.f;
                                v2.b0_2 periodId = info.b;
                                long position = info.d;
                                w1.d1_2 period = player.A;
                                timeline.g(periodId.a, period);
                                positionUs = position + period.e;
                            } else {
                                positionUs = ((h1_2) update.f).d;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // V is cleared before D1, so the next update starts without a pending
                    // discontinuity.
                    player.V = false;
                    player.D1((h1_2) update.f, 1, discontinuity, player.U, positionUs, -1, false);
                }
                return;
            }
            case 12:
                // Kinds 12 to 16 each pass one metrics event type to its own static method on
                // g2.i.
                g2.i.d((g2.i) this.target, (TrackChangeEvent) this.payload);
                return;
            case 13:
                g2.i.c((g2.i) this.target, (NetworkEvent) this.payload);
                return;
            case 14:
                g2.i.a((g2.i) this.target, (PlaybackErrorEvent) this.payload);
                return;
            case 15:
                g2.i.b((g2.i) this.target, (PlaybackMetrics) this.payload);
                return;
            case 16:
                g2.i.e((g2.i) this.target, (PlaybackStateEvent) this.payload);
                return;
            case 17: {
                h.r_2 owner = (h.r_2) this.target;
                Runnable runnable = (Runnable) this.payload;
                // owner.a() runs in finally, so it runs even when the runnable throws; the
                // exception still propagates.
                try {
                    runnable.run();
                } finally {
                    owner.a();
                }
                return;
            }
            case 18:
                ((h0.b_2) this.target).j((Typeface) this.payload);
                return;
            case 19:
                notifyRendererChange();
                return;
            case 20: {
                f1.b0_2 holder = (f1.b0_2) this.target;
                h2.k_2 event = (h2.k_2) this.payload;
                // The event is posted to the renderer dispatcher's handler instead of being
                // handled on the current thread.
                EventDispatcher dispatcher = ((MediaCodecAudioRenderer) holder.n).U0;
                Handler handler4 = dispatcher.handler;
                // A null handler means the event is dropped without notice.
                if (handler4 != null) {
                    handler4.post(new h2.i(dispatcher, event, 2));
                }
                return;
            }
            case 21: {
                k2.f_2 reference = (k2.f_2) this.target;
                Format format = (Format) this.payload;
                k2.h_2 manager = reference.p;
                // Acts only when manager.A is non-zero and reference.o is false; otherwise the
                // reference is left untouched.
                if (manager.A != 0 && !reference.o) {
                    Looper looper = manager.E;
                    // n receives the result of manager.b, called with manager.E as the looper, and
                    // only then is the reference added to manager.y.
                    reference.n = manager.b(looper, reference.m, format, false);
                    manager.y.add(reference);
                }
                return;
            }
            case 22: {
                // Same pattern as kind 4, storing pendingItems on the activity and posting message
                // kind 28.
                ShoutcastRadioActivity shoutcastRadioActivity = (ShoutcastRadioActivity) this.target;
                Handler handler = (Handler) this.payload;
                try {
                    ShoutcastParser shoutcastParser = new ShoutcastParser(3);
                    InputStream is = null;
                    ArrayList items;
                    try {
                        is = shoutcastRadioActivity.openStream(shoutcastRadioActivity.shoutcastUrl);
                        items = shoutcastParser.parse(is);
                    } catch (Throwable t) {
                        if (is != null) {
                            is.close();
                        }
                        throw t;
                    }
                    is.close();
                    shoutcastRadioActivity.pendingItems = items;
                } catch (Exception e4) {
                    shoutcastRadioActivity.pendingItems = null;
                }
                handler.post(new MessageRunnable(28, shoutcastRadioActivity));
                return;
            }
            case 23: {
                // Same pattern as kind 5: both lists or neither, with message kind 29 posted
                // either way.
                ShoutcastRadioHomeActivity shoutcastRadioHomeActivity = (ShoutcastRadioHomeActivity) this.target;
                Handler handler = (Handler) this.payload;
                try {
                    ShoutcastParser shoutcastParser = new ShoutcastParser(3);
                    InputStream is = null;
                    ArrayList items;
                    try {
                        is = shoutcastRadioHomeActivity.openStream(shoutcastRadioHomeActivity.shoutcastUrl);
                        items = shoutcastParser.parse(is);
                    } catch (Throwable t) {
                        if (is != null) {
                            is.close();
                        }
                        throw t;
                    }
                    is.close();
                    shoutcastRadioHomeActivity.pendingItems = items;
                    ShoutcastParser genreParser = new ShoutcastParser(2);
                    InputStream is2 = null;
                    ArrayList genres;
                    try {
                        is2 = shoutcastRadioHomeActivity.openStream("http://api.shoutcast.com/legacy/genrelist?k=SHOUTCAST_API_KEY");
                        genres = genreParser.parse(is2);
                    } catch (Throwable t) {
                        if (is2 != null) {
                            is2.close();
                        }
                        throw t;
                    }
                    is2.close();
                    shoutcastRadioHomeActivity.genres = genres;
                } catch (Exception e5) {
                    shoutcastRadioHomeActivity.pendingItems = null;
                    shoutcastRadioHomeActivity.genres = null;
                }
                handler.post(new MessageRunnable(29, shoutcastRadioHomeActivity));
                return;
            }
            case 24: {
                // Same pattern as kind 6, but completion is posted as UiTask kind 1 instead of a
                // MessageRunnable.
                UsagiCoreListActivity usagiCoreListActivity = (UsagiCoreListActivity) this.target;
                Handler handler = (Handler) this.payload;
                try {
                    InputStream is = null;
                    ArrayList items;
                    try {
                        is = usagiCoreListActivity.openStream(usagiCoreListActivity.listUrl);
                        items = app.playlist2.PlaylistParser.parse(is);
                    } catch (Throwable t) {
                        if (is != null) {
                            is.close();
                        }
                        throw t;
                    }
                    is.close();
                    usagiCoreListActivity.pendingItems = items;
                } catch (Exception e6) {
                    usagiCoreListActivity.pendingItems = null;
                }
                handler.post(new UiTask(1, usagiCoreListActivity));
                return;
            }
            case 25: {
                l2.q_2 skeletonLayerListener = (l2.q_2) this.target;
                l2.j_2 item = (l2.j_2) this.payload;
                f1.b0_2 holder = skeletonLayerListener.o;
                Uri uri = item.y;
                // The uri must already be a key in n.p, because c(true) is called on the looked-up
                // value without a null check.
                m2.b_2 playlist = (m2.b_2) ((HlsMediaSource) holder.n).n.p.get(uri);
                playlist.c(true);
                return;
            }
            case 26: {
                VideoViewHolder videoViewHolder = (VideoViewHolder) this.target;
                BitmapDrawable bitmapDrawable = (BitmapDrawable) this.payload;
                // Touches a view, so this kind belongs on the thread that owns the view's
                // hierarchy, as Android requires.
                videoViewHolder.thumbnailImage.setImageDrawable(bitmapDrawable);
                return;
            }
            case 27: {
                m2.b_2 playlist = (m2.b_2) this.target;
                Uri uri = (Uri) this.payload;
                // u is cleared before d(uri) is called.
                playlist.u = false;
                playlist.d(uri);
                return;
            }
            case 28: {
                ServerTask serverTask = (ServerTask) this.target;
                String line = (String) this.payload;
                ServerActivity activity = serverTask.activity;
                Context appCtx = activity.getApplicationContext();

                // A line such as "#IPTVLIST:News" sets listName to "News"; replace removes every
                // occurrence of the marker, not only the leading one.
                if (line.startsWith("#IPTVLIST:")) {
                    activity.listName = line.replace("#IPTVLIST:", "");
                    Log.i("M3URECEIVE", "List name received: " + activity.listName);
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    activity.listUrl = line;
                    Log.i("M3URECEIVE", "List URL received: " + activity.listUrl);

                    // The URL is stored under whatever listName currently holds, so a name line
                    // must come before its URL. Otherwise the name is "" after an earlier add.
                    activity.listStore.addList(activity.listName, activity.listUrl);

                    // A new list is built each time, and both static catalog fields end up
                    // pointing at this same object.
                    ArrayList lists = new ArrayList<>();
                    if (!activity.listStore.getLists().isEmpty()) {
                        lists.addAll(0, activity.listStore.getLists());
                        ChannelCatalog.displayedLists = lists;
                        ChannelCatalog.savedLists = lists;
                    } else {
                        ChannelCatalog.savedLists = lists;
                        SavedList dangoDemo = new SavedList();
                        dangoDemo.name = "GarraTor Samples";
                        dangoDemo.url = "https://lists.example/samples.m3u";
                        dangoDemo.id = "0";
                        dangoDemo.builtIn = true;
                        lists.add(dangoDemo);
                        ChannelCatalog.displayedLists = lists;
                    }

                    // Uses the application context, which outlives the activity, for the short
                    // toast.
                    Toast.makeText(appCtx, R.string.toast_listadded, Toast.LENGTH_SHORT).show();
                    // Both fields are reset so the next name and URL pair starts fresh.
                    activity.listName = "";
                    activity.listUrl = "";
                }
                return;
            }
            default: {
                // Also reached by kind 29 and by any kind without its own case; the payload must
                // then be a Runnable.
                Runnable task = (Runnable) this.payload;
                task.run();
                return;
            }
        }
    }
}
