/*
 * Runs one of several unrelated jobs, chosen by caseId. Its inputs sit in four untyped slots that
 * the constructors fill and that run casts back to the types the chosen branch expects. Several
 * branches download a playlist over HTTP with a User-Agent header, store the parsed result on the
 * target and post a follow-up DispatchRunnable to a handler; on an I/O error they dismiss the
 * progress dialog and post a toast instead. Other branches turn a ChannelItem into player or list
 * intents, release an AudioTrack, answer a media session connection request, complete a future, or
 * rebuild a session queue once every artwork task has finished. The slot types a caller passes
 * must match the branch its caseId selects, or run fails with ClassCastException.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.FilteredUsagiCoreListActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioHomeActivity;
import com.mimelor.dangoplayeruni.tvui.activities.UsagiCoreListActivity;

import java.io.IOException;
import java.net.URL;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.dispatch2.ActionHandler;
import playlist.ChannelItem;
import device.TvDeviceUtil;
import radio.Station;

import n4.c1_2;
import n4.e1_2;
import n4.g1_2;
import n4.i1_2;
import n4.k1_2;
import n4.n1_2;
import n4.o0_2;
import n4.s1_2;

import w1.k0_2;
import w1.t0_2;
import android.support.v4.media.MediaDescriptionCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.MediaItem;

/**
 * All five fields are final and set only in the constructors, so the branch and its inputs are
 * fixed when the task is created and cannot change before or during run.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run. Values 0 to 13 each have their own case, and any other value
     * falls to the default branch, which treats the slots as a session operation.
     */
    public final int caseId;
    /**
     * First input slot. For example, it holds the ActionHandler in cases 0 to 2, the UrlFetchTask
     * in 3 and 4, the AudioTrack in 5, and the session in 13 and the default branch.
     */
    public final Object target;
    /**
     * Second input slot. It holds the Station in the download cases, the fetched response in cases
     * 3 and 4, and the Intent to fill in cases 6 and 9.
     */
    public final Object data;
    /**
     * Third input slot. It holds the Handler in the download cases and in case 5, and the
     * ChannelItem in cases 3, 4, 6 and 9.
     */
    public final Object extra;
    /**
     * Fourth input slot. It holds the progress dialog in the download and intent cases, the result
     * receiver in case 12 and the future in case 13.
     */
    public final Object callback;

    /**
     * The general constructor takes its slots in field order: target, data, extra, callback, then
     * caseId. The two constructors below take the dialog before the item, so their parameter order
     * does not follow field order.
     */
    public DispatchTask(Object target, Object data, Object extra, Object callback, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Used for cases 3 and 4. The item goes to extra and the dialog to callback, which is where
     * those cases read them, so keep this mapping and run in step when editing either.
     */
    public DispatchTask(Runnable runnable, r9.u_2 stream, AlertDialog dialog, ChannelItem item, int i) {
        this.caseId = i;

        this.target = runnable;
        this.data = stream;
        this.callback = dialog;
        this.extra = item;
    }

    /**
     * Used for cases 6 and 9. In those cases run adds the channel's fields to the supplied intent
     * and starts it from the activity held in target.
     */
    public DispatchTask(AppCompatActivity itemHost, AlertDialog dialog, Intent intent, ChannelItem item, int i) {
        this.caseId = i;

        this.target = itemHost;
        this.callback = dialog;
        this.data = intent;
        this.extra = item;
    }

    @Override
    public final void run() {
        // Each case casts the slots on its own. Cases 0 to 8 end with break and the later ones
        // with return; both have the same effect, because nothing follows the switch.
        switch (this.caseId) {
            // Fetches the playlist behind stationResult.url with the shared static client on
            // whatever thread runs this task. The response body is fully read into a String before
            // anything is posted back.
            case 0: {
                ActionHandler actionHandler = (ActionHandler) this.target;
                final Station stationResult = (Station) this.data;
                Handler handler = (Handler) this.extra;
                final AlertDialog progressDialog = (AlertDialog) this.callback;
                ShoutcastFragment shoutcastFragment = (ShoutcastFragment) actionHandler.target;
                try {
                    // A malformed url throws MalformedURLException, which is a subclass of
                    // IOException. It therefore ends in the same dismiss-and-toast path as a
                    // failed request.
                    URL url = new URL(stationResult.url);
                    r9.q_2 okHttpClient = TvDeviceUtil.httpClient;
                    androidx.leanback.widget.o0_2 builder = new androidx.leanback.widget.o0_2();
                    builder.g(url);
                    // The header value is built by z1.a0_2.L from the fragment's R() result and a
                    // fixed string. Cases 1, 2, 7 and 8 build it the same way from their own
                    // target.
                    builder.a("User-Agent", z1.a0_2.L(shoutcastFragment.R(), "GarraTorUni"));
                    ea.a_2 request = new ea.a_2(builder);
                    // The whole response body becomes one String here, so the entire playlist is
                    // held in memory before parsing starts.
                    String string = new v9.n_2(okHttpClient, request).e().s.c();

                    // The list is stored on the fragment before the post below, so the follow-up
                    // DispatchRunnable with code 1 finds it already set when it runs on the
                    // handler's thread. On failure nothing is stored, and stations keeps its
                    // previous value.
                    shoutcastFragment.stations = app.playlist2.PlaylistParser.parse(string);

                    handler.post(new app.dispatch.DispatchRunnable(actionHandler, progressDialog, stationResult, 1));

                } catch (IOException e) {
                    // On failure no follow-up is posted. The dialog is dismissed on this thread,
                    // while the toast goes through the handler.
                    progressDialog.dismiss();
                    handler.post(() -> Toast.makeText(shoutcastFragment.R(), R.string.vtml_connection_error, Toast.LENGTH_SHORT).show());
                }
                break;
            }
            // Same download steps as case 0, but the target is a browse fragment. Results go to
            // pendingResults and the follow-up uses code 2.
            case 1: {
                ActionHandler actionHandler = (ActionHandler) this.target;
                final Station stationResult = (Station) this.data;
                Handler handler = (Handler) this.extra;
                final AlertDialog progressDialog = (AlertDialog) this.callback;
                ShoutcastBrowseFragment browseFragment = (ShoutcastBrowseFragment) actionHandler.target;
                try {
                    URL url = new URL(stationResult.url);
                    r9.q_2 okHttpClient = TvDeviceUtil.httpClient;
                    androidx.leanback.widget.o0_2 builder = new androidx.leanback.widget.o0_2();
                    builder.g(url);
                    builder.a("User-Agent", z1.a0_2.L(browseFragment.R(), "GarraTorUni"));
                    ea.a_2 request = new ea.a_2(builder);
                    String string = new v9.n_2(okHttpClient, request).e().s.c();

                    // A failed request leaves pendingResults untouched, because the assignment
                    // sits after the network call inside the try.
                    browseFragment.pendingResults = app.playlist2.PlaylistParser.parse(string);

                    handler.post(new app.dispatch.DispatchRunnable(actionHandler, progressDialog, stationResult, 2));

                } catch (IOException e) {
                    progressDialog.dismiss();
                    handler.post(() -> Toast.makeText(browseFragment.R(), R.string.vtml_connection_error, Toast.LENGTH_SHORT).show());
                }
                break;
            }
            // Same download steps again, for a SearchFragment target. Results go to its
            // pendingResults and the follow-up uses code 3.
            case 2: {
                ActionHandler actionHandler = (ActionHandler) this.target;
                final Station stationResult = (Station) this.data;
                Handler handler = (Handler) this.extra;
                final AlertDialog progressDialog = (AlertDialog) this.callback;
                SearchFragment searchFragment = (SearchFragment) actionHandler.target;
                try {
                    URL url = new URL(stationResult.url);
                    r9.q_2 okHttpClient = TvDeviceUtil.httpClient;
                    androidx.leanback.widget.o0_2 builder = new androidx.leanback.widget.o0_2();
                    builder.g(url);
                    builder.a("User-Agent", z1.a0_2.L(searchFragment.R(), "GarraTorUni"));
                    ea.a_2 request = new ea.a_2(builder);
                    String string = new v9.n_2(okHttpClient, request).e().s.c();

                    // The follow-up with code 3 is posted only after this assignment, so it always
                    // sees the list from this fetch.
                    searchFragment.pendingResults = app.playlist2.PlaylistParser.parse(string);

                    handler.post(new app.dispatch.DispatchRunnable(actionHandler, progressDialog, stationResult, 3));

                } catch (IOException e) {
                    progressDialog.dismiss();
                    handler.post(() -> Toast.makeText(searchFragment.R(), R.string.vtml_connection_error, Toast.LENGTH_SHORT).show());
                }
                break;
            }
            // Chooses between the player and the list screen from streamEntry. If s.l() is null,
            // the URL opens as a list. If its a field starts with one of three text-like prefixes,
            // the URL also opens as a list, unless it names a .ism or .isml manifest. Any other
            // content type opens the player.
            case 3: {
                UrlFetchTask urlFetchTask = (UrlFetchTask) this.target;
                r9.u_2 streamEntry = (r9.u_2) this.data;
                AlertDialog progressDialog = (AlertDialog) this.callback;
                ChannelItem channelItem = (ChannelItem) this.extra;
                // The UrlFetchTask's owner must be an ActionHandler whose target is an
                // IptvBrowseFragment. Case 4 differs only in expecting a ChannelSearchFragment.
                Fragment iptvSurfFragment = (IptvBrowseFragment) ((ActionHandler) urlFetchTask.owner).target;

                r9.w_2 simpleSource = streamEntry.s;
                ea.a_2 httpSource = streamEntry.m;

                if (simpleSource.l() != null) {
                    // startsWith is case-sensitive. For example, a value of "Text/plain" does not
                    // count as text here and falls through to the player branch.
                    if (simpleSource.l().a.startsWith("text") || simpleSource.l().a.startsWith("audio/x-mpegurl") || simpleSource.l().a.startsWith("document")) {
                        progressDialog.dismiss();
                        // The address comes from the request's h field, not from channelItem.url,
                        // so the next screen receives the address that the fetch was actually made
                        // for.
                        String sourceURL = ((r9.m_2) httpSource.b).h;
                        // Example: a URL containing /live.isml/Manifest opens the player even
                        // though its type is text. A URL containing /live.ISM/Manifest matches
                        // none of the four case-sensitive substrings and opens as a list.
                        if (sourceURL.contains(".ism/Manifest") || sourceURL.contains(".ism/manifest") || sourceURL.contains(".isml/Manifest") || sourceURL.contains(".isml/manifest")) {
                            Context context = iptvSurfFragment.J();
                            Intent i = new Intent(context, ExoPlayerActivity.class);
                            i.setData(Uri.parse(sourceURL));
                            i.putExtra("title", channelItem.getTitle());
                            i.putExtra("description", channelItem.description);
                            i.putExtra("logo_url", channelItem.logoUrl);
                            String useragent = channelItem.userAgent;
                            if (useragent != null) {
                                i.putExtra("useragent", useragent);
                            }
                            String referer = channelItem.referer;
                            if (referer != null) {
                                i.putExtra("referer", referer);
                            }
                            int drmtype = channelItem.drmType;
                            // A drmType of 0 adds no drmtype extra. Values 1, 2 and 3 each map to
                            // one fixed name, and any other value adds none either. Even then,
                            // drmkey and drmurl are still added when they are non-null.
                            if (drmtype != 0) {
                                if (drmtype == 2) {
                                    i.putExtra("drmtype", "CLEARKEY");
                                } else if (drmtype == 1) {
                                    i.putExtra("drmtype", "WIDEVINE");
                                } else if (drmtype == 3) {
                                    i.putExtra("drmtype", "PLAYREADY");
                                }
                            }
                            String drmKey = channelItem.drmKey;
                            if (drmKey != null) {
                                i.putExtra("drmkey", drmKey);
                            }
                            String drmUrl = channelItem.drmUrl;
                            if (drmUrl != null) {
                                i.putExtra("drmurl", drmUrl);
                            }
                            // The finished intent is handed to the fragment's B0 rather than
                            // started from the context read just above.
                            iptvSurfFragment.B0(i);
                        } else {
                            Context context = iptvSurfFragment.J();
                            Intent i = new Intent(context, UsagiCoreListActivity.class);
                            i.putExtra("IPTV_LISTNAME", channelItem.getTitle());
                            i.putExtra("IPTV_LISTURL", sourceURL);
                            iptvSurfFragment.B0(i);
                        }
                    } else {
                        // For a content type that is not text-like, the intent gets the same
                        // extras as the manifest branch, with the data URI taken from the request
                        // URL.
                        progressDialog.dismiss();
                        Context context = iptvSurfFragment.J();
                        Intent i = new Intent(context, ExoPlayerActivity.class);
                        i.setData(Uri.parse(((r9.m_2) httpSource.b).h));
                        i.putExtra("title", channelItem.getTitle());
                        i.putExtra("description", channelItem.description);
                        i.putExtra("logo_url", channelItem.logoUrl);
                        String useragent = channelItem.userAgent;
                        if (useragent != null) {
                            i.putExtra("useragent", useragent);
                        }
                        String referer = channelItem.referer;
                        if (referer != null) {
                            i.putExtra("referer", referer);
                        }
                        int drmtype = channelItem.drmType;
                        if (drmtype != 0) {
                            if (drmtype == 2) {
                                i.putExtra("drmtype", "CLEARKEY");
                            } else if (drmtype == 1) {
                                i.putExtra("drmtype", "WIDEVINE");
                            } else if (drmtype == 3) {
                                i.putExtra("drmtype", "PLAYREADY");
                            }
                        }
                        String drmKey = channelItem.drmKey;
                        if (drmKey != null) {
                            i.putExtra("drmkey", drmKey);
                        }
                        String drmUrl = channelItem.drmUrl;
                        if (drmUrl != null) {
                            i.putExtra("drmurl", drmUrl);
                        }
                        iptvSurfFragment.B0(i);
                    }
                } else {
                    // When there is no content type at all, the URL is treated like a playlist and
                    // opened in UsagiCoreListActivity with the channel title and the request URL.
                    progressDialog.dismiss();
                    Context context = iptvSurfFragment.J();
                    Intent i = new Intent(context, UsagiCoreListActivity.class);
                    i.putExtra("IPTV_LISTNAME", channelItem.getTitle());
                    i.putExtra("IPTV_LISTURL", ((r9.m_2) httpSource.b).h);
                    iptvSurfFragment.B0(i);
                }
                break;
            }
            // Same routing as case 3, except that the owner's target is expected to be a
            // ChannelSearchFragment.
            case 4: {
                UrlFetchTask urlFetchTask = (UrlFetchTask) this.target;
                r9.u_2 streamEntry = (r9.u_2) this.data;
                AlertDialog progressDialog = (AlertDialog) this.callback;
                ChannelItem channelItem = (ChannelItem) this.extra;
                Fragment iptvSurfFragment = (ChannelSearchFragment) ((ActionHandler) urlFetchTask.owner).target;

                r9.w_2 simpleSource = streamEntry.s;
                ea.a_2 httpSource = streamEntry.m;

                if (simpleSource.l() != null) {
                    if (simpleSource.l().a.startsWith("text") || simpleSource.l().a.startsWith("audio/x-mpegurl") || simpleSource.l().a.startsWith("document")) {
                        progressDialog.dismiss();
                        String sourceURL = ((r9.m_2) httpSource.b).h;
                        // These are the same four case-sensitive manifest substrings as in case 3.
                        // Changing the pattern in one case but not the other would make the two
                        // screens route the same URL differently.
                        if (sourceURL.contains(".ism/Manifest") || sourceURL.contains(".ism/manifest") || sourceURL.contains(".isml/Manifest") || sourceURL.contains(".isml/manifest")) {
                            Context context = iptvSurfFragment.J();
                            Intent i = new Intent(context, ExoPlayerActivity.class);
                            i.setData(Uri.parse(sourceURL));
                            i.putExtra("title", channelItem.getTitle());
                            i.putExtra("description", channelItem.description);
                            i.putExtra("logo_url", channelItem.logoUrl);
                            String useragent = channelItem.userAgent;
                            if (useragent != null) {
                                i.putExtra("useragent", useragent);
                            }
                            String referer = channelItem.referer;
                            if (referer != null) {
                                i.putExtra("referer", referer);
                            }
                            int drmtype = channelItem.drmType;
                            if (drmtype != 0) {
                                if (drmtype == 2) {
                                    i.putExtra("drmtype", "CLEARKEY");
                                } else if (drmtype == 1) {
                                    i.putExtra("drmtype", "WIDEVINE");
                                } else if (drmtype == 3) {
                                    i.putExtra("drmtype", "PLAYREADY");
                                }
                            }
                            String drmKey = channelItem.drmKey;
                            if (drmKey != null) {
                                i.putExtra("drmkey", drmKey);
                            }
                            String drmUrl = channelItem.drmUrl;
                            if (drmUrl != null) {
                                i.putExtra("drmurl", drmUrl);
                            }
                            iptvSurfFragment.B0(i);
                        } else {
                            Context context = iptvSurfFragment.J();
                            Intent i = new Intent(context, UsagiCoreListActivity.class);
                            i.putExtra("IPTV_LISTNAME", channelItem.getTitle());
                            i.putExtra("IPTV_LISTURL", sourceURL);
                            iptvSurfFragment.B0(i);
                        }
                    } else {
                        progressDialog.dismiss();
                        Context context = iptvSurfFragment.J();
                        Intent i = new Intent(context, ExoPlayerActivity.class);
                        i.setData(Uri.parse(((r9.m_2) httpSource.b).h));
                        i.putExtra("title", channelItem.getTitle());
                        i.putExtra("description", channelItem.description);
                        i.putExtra("logo_url", channelItem.logoUrl);
                        String useragent = channelItem.userAgent;
                        if (useragent != null) {
                            i.putExtra("useragent", useragent);
                        }
                        String referer = channelItem.referer;
                        if (referer != null) {
                            i.putExtra("referer", referer);
                        }
                        int drmtype = channelItem.drmType;
                        if (drmtype != 0) {
                            if (drmtype == 2) {
                                i.putExtra("drmtype", "CLEARKEY");
                            } else if (drmtype == 1) {
                                i.putExtra("drmtype", "WIDEVINE");
                            } else if (drmtype == 3) {
                                i.putExtra("drmtype", "PLAYREADY");
                            }
                        }
                        String drmKey = channelItem.drmKey;
                        if (drmKey != null) {
                            i.putExtra("drmkey", drmKey);
                        }
                        String drmUrl = channelItem.drmUrl;
                        if (drmUrl != null) {
                            i.putExtra("drmurl", drmUrl);
                        }
                        iptvSurfFragment.B0(i);
                    }
                } else {
                    progressDialog.dismiss();
                    Context context = iptvSurfFragment.J();
                    Intent i = new Intent(context, UsagiCoreListActivity.class);
                    i.putExtra("IPTV_LISTNAME", channelItem.getTitle());
                    i.putExtra("IPTV_LISTURL", ((r9.m_2) httpSource.b).h);
                    iptvSurfFragment.B0(i);
                }
                break;
            }
            // Flush and release run inside try, so the listener notification and the counter
            // decrement in finally still happen if either call throws.
            case 5: {
                AudioTrack audioTrack = (AudioTrack) this.target;
                f1.b0_2 listener = (f1.b0_2) this.data;
                Handler handler = (Handler) this.extra;
                h2.k_2 releaseCallback = (h2.k_2) this.callback;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The listener is notified through handler, with code 20 and releaseCallback,
                    // only when a listener exists and the handler's looper thread is still alive.
                    // A message posted to a finished looper would never run.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new b3.d_2(listener, 20, releaseCallback));
                    }
                    // The shared release executor is shut down once the last pending release is done.
                    synchronized (h2.e0_2.o0) {
                        // The decrement happens under the o0 lock once per task, so two tasks
                        // finishing together cannot both see zero. Example: with q0 at 2, the
                        // first task leaves 1, and the second reaches 0 and shuts p0 down.
                        if (--h2.e0_2.q0 == 0) {
                            h2.e0_2.p0.shutdown();
                            // After shutdown p0 is left null, so any later reader of it sees no
                            // executor until something assigns one again.
                            h2.e0_2.p0 = null;
                        }
                    }
                }
                break;
            }
            // Dismisses the dialog first, then fills the supplied intent from channelItem, using
            // channelItem.url directly as the data URI. The intent is then started from the
            // FilteredUsagiCoreListActivity held in target.
            case 6: {
                Context context = (FilteredUsagiCoreListActivity) this.target;
                AlertDialog progressDialog = (AlertDialog) this.callback;
                Intent i = (Intent) this.data;
                final ChannelItem channelItem = (ChannelItem) this.extra;
                progressDialog.dismiss();
                // Uri.parse accepts any non-null string without checking it, so the started
                // activity receives whatever address the channel item stores.
                i.setData(Uri.parse(channelItem.url));
                i.putExtra("title", channelItem.getTitle());
                i.putExtra("description", channelItem.description);
                i.putExtra("logo_url", channelItem.logoUrl);
                String useragent = channelItem.userAgent;
                if (useragent != null) {
                    i.putExtra("useragent", useragent);
                }
                String referer = channelItem.referer;
                if (referer != null) {
                    i.putExtra("referer", referer);
                }
                int drmtype = channelItem.drmType;
                if (drmtype != 0) {
                    if (drmtype == 2) {
                        i.putExtra("drmtype", "CLEARKEY");
                    } else if (drmtype == 1) {
                        i.putExtra("drmtype", "WIDEVINE");
                    } else if (drmtype == 3) {
                        i.putExtra("drmtype", "PLAYREADY");
                    }
                }
                String drmKey = channelItem.drmKey;
                if (drmKey != null) {
                    i.putExtra("drmkey", drmKey);
                }
                String drmUrl = channelItem.drmUrl;
                if (drmUrl != null) {
                    i.putExtra("drmurl", drmUrl);
                }
                // Sets EXO_SNICKER to USAGICORE_LIST on the launch. Case 9 sets the same pair, so
                // both list screens start the player in the same way.
                i.putExtra("EXO_SNICKER", "USAGICORE_LIST");
                context.startActivity(i);
                break;
            }
            // Same download pattern as cases 0 to 2, but the radio activity in target is used
            // directly. Its self field feeds the User-Agent, results go to loadedItems and the
            // follow-up uses code 8.
            case 7: {
                ShoutcastRadioActivity radioActivity = (ShoutcastRadioActivity) this.target;
                final Station stationResult = (Station) this.data;
                Handler handler = (Handler) this.extra;
                final AlertDialog progressDialog = (AlertDialog) this.callback;
                try {
                    URL url = new URL(stationResult.url);
                    r9.q_2 okHttpClient = TvDeviceUtil.httpClient;
                    androidx.leanback.widget.o0_2 builder = new androidx.leanback.widget.o0_2();
                    builder.g(url);
                    builder.a("User-Agent", z1.a0_2.L(radioActivity.self, "GarraTorUni"));
                    ea.a_2 request = new ea.a_2(builder);
                    String string = new v9.n_2(okHttpClient, request).e().s.c();

                    radioActivity.loadedItems = app.playlist2.PlaylistParser.parse(string);

                    // The activity itself is passed as the DispatchRunnable target, whereas cases
                    // 0 to 2 pass the ActionHandler.
                    handler.post(new app.dispatch.DispatchRunnable(radioActivity, progressDialog, stationResult, 8));

                } catch (IOException e) {
                    progressDialog.dismiss();
                    handler.post(() -> Toast.makeText(radioActivity, R.string.vtml_connection_error, Toast.LENGTH_SHORT).show());
                }
                break;
            }
            // Same download pattern for the radio home activity. Results go to searchResults and
            // the follow-up uses code 9.
            case 8: {
                ShoutcastRadioHomeActivity radioHomeActivity = (ShoutcastRadioHomeActivity) this.target;
                final Station stationResult = (Station) this.data;
                Handler handler = (Handler) this.extra;
                final AlertDialog progressDialog = (AlertDialog) this.callback;

                try {
                    URL url = new URL(stationResult.url);
                    r9.q_2 okHttpClient = TvDeviceUtil.httpClient;
                    androidx.leanback.widget.o0_2 builder = new androidx.leanback.widget.o0_2();
                    builder.g(url);
                    builder.a("User-Agent", z1.a0_2.L(radioHomeActivity.self, "GarraTorUni"));
                    ea.a_2 request = new ea.a_2(builder);
                    String string = new v9.n_2(okHttpClient, request).e().s.c();

                    // Because the assignment follows the network call, a failed request leaves
                    // searchResults at its previous value.
                    radioHomeActivity.searchResults = app.playlist2.PlaylistParser.parse(string);

                    handler.post(new app.dispatch.DispatchRunnable(radioHomeActivity, progressDialog, stationResult, 9));

                } catch (IOException e3) {
                    progressDialog.dismiss();
                    handler.post(() -> Toast.makeText(radioHomeActivity, R.string.vtml_connection_error, Toast.LENGTH_SHORT).show());
                }
                break;
            }
            // Same intent filling as case 6, but the intent is started from the mobile
            // UsagiCoreListActivity instead of the filtered list activity.
            case 9: {
                Context mobileUsagiCoreListActivity = (com.mimelor.dangoplayeruni.mobileui.activities.UsagiCoreListActivity) this.target;
                AlertDialog progressDialog = (AlertDialog) this.callback;
                Intent i = (Intent) this.data;
                final ChannelItem channelItem = (ChannelItem) this.extra;
                progressDialog.dismiss();
                i.setData(Uri.parse(channelItem.url));
                i.putExtra("title", channelItem.getTitle());
                i.putExtra("description", channelItem.description);
                i.putExtra("logo_url", channelItem.logoUrl);
                String useragent = channelItem.userAgent;
                if (useragent != null) {
                    i.putExtra("useragent", useragent);
                }
                String referer = channelItem.referer;
                if (referer != null) {
                    i.putExtra("referer", referer);
                }
                int drmtype = channelItem.drmType;
                if (drmtype != 0) {
                    if (drmtype == 2) {
                        i.putExtra("drmtype", "CLEARKEY");
                    } else if (drmtype == 1) {
                        i.putExtra("drmtype", "WIDEVINE");
                    } else if (drmtype == 3) {
                        i.putExtra("drmtype", "PLAYREADY");
                    }
                }
                String drmKey = channelItem.drmKey;
                if (drmKey != null) {
                    i.putExtra("drmkey", drmKey);
                }
                String drmUrl = channelItem.drmUrl;
                if (drmUrl != null) {
                    i.putExtra("drmurl", drmUrl);
                }
                i.putExtra("EXO_SNICKER", "USAGICORE_LIST");
                mobileUsagiCoreListActivity.startActivity(i);
                return;
            }
            // Runs the locked check in dispatchIfActive, which reads all four slots.
            case 10: {
                dispatchIfActive();
                return;
            }
            // Counts one finished artwork task and, if it is the last one, rebuilds the queue.
            case 11: {
                buildMediaItemList();
                return;
            }
            // Handles a connection request: it registers the controller, builds the connection
            // state and sends it through resultReceiver. Every exit where shouldAcceptController
            // is still false reaches ca.g_2.s(resultReceiver) in finally. That includes the early
            // returns and a RemoteException.
            case 12: {
                g1_2 mediaSessionStub = (g1_2) this.target;
                n4.s_2 controller = (n4.s_2) this.data;
                n4.d0_2 sessionImpl = (n4.d0_2) this.extra;
                n4.j_2 resultReceiver = (n4.j_2) this.callback;
                a1.a0_2 connectedControllers = mediaSessionStub.c;
                boolean shouldAcceptController = false;
                try {
                    // The controller is removed from d before any checks, so it leaves d even when
                    // the request is refused afterwards.
                    mediaSessionStub.d.remove(controller);

                    // If sessionImpl.j() is true, the request is refused at once. The finally
                    // block still runs, with shouldAcceptController false.
                    if (sessionImpl.j()) {
                        return;
                    }
                    c1_2 controllerCallback = (c1_2) controller.d;
                    z1.c_2.h(controllerCallback);
                    IBinder remoteBinder = ((n4.i) controllerCallback.m).asBinder();

                    n4.q_2 connectionResult = sessionImpl.m(controller);
                    // A repeated request is only logged. c is still called, and the lookup below
                    // proceeds as usual.
                    if (connectedControllers.D(controller)) {
                        z1.a_2.p("MediaSessionStub", "Controller " + controller + " has sent connection request multiple times");
                    }
                    connectedControllers.c(remoteBinder, controller, connectionResult.a, connectionResult.b);
                    f7.c_2 connectedController = connectedControllers.B(controller);
                    // If B finds no entry for the controller even after c, the request is refused
                    // through the finally block.
                    if (connectedController == null) {
                        z1.a_2.p("MediaSessionStub", "Ignoring connection request from unknown controller info");
                        return;
                    }
                    k1_2 playerId = sessionImpl.t;
                    i1_2 sessionCommands = sessionImpl.s;
                    t0_2 availableCommands = connectionResult.b;
                    // Session commands pass through mediaSessionStub.g before being sent. The
                    // other two command sets come from connectionResult.b and playerId.v().
                    i1_2 connectedSessionCommands = mediaSessionStub.g(sessionCommands);
                    MediaSession.Token sessionToken = ((o4.u_2) sessionImpl.h.k.n).c.n;

                    e8.k0_2 applicationLevelControllerResources = connectionResult.c;
                    // Resource lists missing from the connection result fall back to the session's
                    // y and z values, so the reply never carries null for them.
                    if (applicationLevelControllerResources == null) {
                        applicationLevelControllerResources = sessionImpl.y;
                    }
                    e8.k0_2 systemLevelControllerResources = connectionResult.d;
                    if (systemLevelControllerResources == null) {
                        systemLevelControllerResources = sessionImpl.z;
                    }
                    e8.k0_2 extras = sessionImpl.r;
                    n1_2 ptv = connectionResult.a;
                    t0_2 firstTimeCommands = playerId.v();
                    s1_2 rootExtras = sessionImpl.j.a;
                    Bundle rootExtras2 = rootExtras.d;
                    // The connection hints are copied into a new Bundle, so changes to the sent
                    // copy do not reach the Bundle the session keeps.
                    Bundle connectionHintsCopy = new Bundle(rootExtras2);
                    Bundle rootExtras3 = sessionImpl.A;
                    n4.h_2 extendedConnectionResult = new n4.h_2(mediaSessionStub,
                            applicationLevelControllerResources,
                            systemLevelControllerResources,
                            extras,
                            ptv,
                            availableCommands,
                            firstTimeCommands,
                            connectionHintsCopy,
                            rootExtras3,
                            connectedSessionCommands,
                            sessionToken);
                    // j() is checked again right before replying. If it became true while the
                    // state was being assembled, the request is still refused.
                    if (sessionImpl.j()) {
                        return;
                    }
                    try {
                        // seq comes from the connected controller entry and is sent with the
                        // Bundle that h_2.a builds for controller.c. A RemoteException is
                        // swallowed here, which leaves shouldAcceptController false, so finally
                        // takes the refusal path.
                        int seq = connectedController.c();
                        Bundle resultExtras = extendedConnectionResult.a(controller.c);
                        ((n4.i) resultReceiver).e(seq, resultExtras);
                        shouldAcceptController = true;
                    } catch (RemoteException e3) {
                    }
                    if (shouldAcceptController && (!sessionImpl.x || !n4.d0_2.k(controller))) {
                        sessionImpl.e.getClass();
                    }
                    return;
                } finally {
                    if (!shouldAcceptController) {
                        ca.g_2.s(resultReceiver);
                    }
                }
            }
            // Completes resultFuture. When sessionImpl.j() is true, it completes with null without
            // calling future. Otherwise it passes listenableFuture to future and completes with
            // null, or with the Throwable if accept throws. Every path ends in k or l on
            // resultFuture.
            case 13: {
                n4.d0_2 sessionImpl = (n4.d0_2) this.target;
                i8.p_2 resultFuture = (i8.e0_2) this.data;
                z1.g_2 future = (z1.g_2) this.extra;
                i8.y_2 listenableFuture = (i8.y_2) this.callback;
                if (sessionImpl.j()) {
                    resultFuture.k(null);
                } else {
                    try {
                        future.accept(listenableFuture);
                        resultFuture.k(null);
                    } catch (Throwable throwable) {
                        resultFuture.l(throwable);
                    }
                }
                return;
            }
            // Handles any caseId outside 0 to 13. It runs operation.a with the session's t, the
            // controller and values, unless sessionImpl.j() is true, in which case nothing
            // happens.
            default: {
                n4.d0_2 sessionImpl = (n4.d0_2) this.target;
                e1_2 operation = (e1_2) this.data;
                n4.s_2 controllerInfo = (n4.s_2) this.extra;
                List values = (List) this.callback;
                if (!sessionImpl.j()) {
                    operation.a(sessionImpl.t, controllerInfo, values);
                }
                return;
            }
        }
    }

    /**
     * Under the lock, either calls o(controller) when isRunning is false, or otherwise only sets
     * isConnected to true.
     */
    private void dispatchIfActive() {
        a1.a0_2 connectedControllers = (a1.a0_2) this.target;
        AtomicBoolean isRunning = (AtomicBoolean) this.data;
        n4.f_2 controller = (n4.f_2) this.extra;
        AtomicBoolean isConnected = (AtomicBoolean) this.callback;
        // Holding n makes the read of isRunning and the action that follows one step with respect
        // to other code locking on the same object, so isRunning cannot change between the check
        // and the call.
        synchronized (connectedControllers.n) {
            if (!isRunning.get()) {
                connectedControllers.o(controller);
            } else {
                isConnected.set(true);
            }
        }
    }

    /**
     * Called once per finished artwork task. bitmapIndex counts the calls, and only the task whose
     * increment reaches mediaItems.size() builds the queue.
     */
    private void buildMediaItemList() {
        g6.d_2 playlistManager = (g6.d_2) this.target;
        AtomicInteger bitmapIndex = (AtomicInteger) this.data;
        ArrayList mediaItems = (ArrayList) this.extra;
        ArrayList bitmaps = (ArrayList) this.callback;
        // Example: with three items, the calls see 1, 2 and 3, and only the third builds. A call
        // that pushes the count past the size does nothing, because the test is equality.
        if (bitmapIndex.incrementAndGet() == mediaItems.size()) {
            ArrayList<o4.z_2> queueItems = new ArrayList<>();
            // The loop runs over bitmaps and reads mediaItems at the same index. bitmaps must not
            // be longer than mediaItems, or get throws IndexOutOfBoundsException.
            for (int i = 0; i < bitmaps.size(); i++) {
                i8.y_2 bitmapFuture = (i8.y_2) bitmaps.get(i);
                Bitmap bitmap = null;
                // A null future leaves the bitmap null. A cancelled or failed future is logged and
                // also leaves it null, so one bad image never drops its item from the queue.
                if (bitmapFuture != null) {
                    try {
                        bitmap = (Bitmap) com.bumptech.glide.f_2.o(bitmapFuture);
                    } catch (CancellationException | ExecutionException e) {
                        synchronized (z1.a_2.b) {
                            Log.d("MediaSessionLegacyStub", z1.a_2.a("Failed to get bitmap", e));
                        }
                    }
                }

                MediaItem mediaItem = (MediaItem) mediaItems.get(i);
                // Reads the static field, initializing its class.
                int classInit = n4.l_2.a;
                // An empty media id becomes null in the description rather than an empty string.
                String mediaId = mediaItem.a.equals("") ? null : mediaItem.a;
                k0_2 mediaMetadata = mediaItem.d;
                Bundle extras = mediaMetadata.I;
                CharSequence title = mediaMetadata.a;
                CharSequence subtitle = mediaMetadata.f;
                AbstractCollection browserActionIds = mediaMetadata.J;
                Integer mediaType = mediaMetadata.H;
                Integer folderType = mediaMetadata.p;
                if (extras != null) {
                    // The metadata's extras are copied, so the entries added below do not change
                    // the metadata's own Bundle.
                    extras = new Bundle(extras);
                }
                // A folder type of -1 counts as absent, the same as null. Example: folderType -1
                // with mediaType null adds nothing, and extras stays as copied, which may be null.
                boolean hasFolderType = folderType != null && folderType.intValue() != -1;
                boolean hasMediaType = mediaType != null;
                if (hasFolderType || hasMediaType) {
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    if (hasFolderType) {
                        // The folder type is passed through n4.l_2.a before being stored as a
                        // long.
                        extras.putLong("android.media.extra.BT_FOLDER_TYPE", n4.l_2.a(folderType));
                    }
                    if (hasMediaType) {
                        extras.putLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT", mediaType.intValue());
                    }
                }
                // browserActionIds is used without a null check, so the metadata must supply a
                // collection, even an empty one.
                if (!browserActionIds.isEmpty()) {
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    extras.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST",
                            new ArrayList<>(browserActionIds));
                }
                CharSequence displayTitle = mediaMetadata.e;
                CharSequence description;
                if (displayTitle == null) {
                    // Without a display title, the first three non-empty texts in key order are used.
                    CharSequence[] texts = new CharSequence[3];
                    int textCount = 0;
                    int keyIndex = 0;
                    // Stops after three hits or when the key array runs out. Keys not named in the
                    // switch yield null and are skipped, as are null or empty texts.
                    while (textCount < 3 && keyIndex < o4.p_2.p.length) {
                        String key = o4.p_2.p[keyIndex];
                        keyIndex++;
                        CharSequence text;
                        switch (key) {
                            case "android.media.metadata.ARTIST":
                                text = mediaMetadata.b;
                                break;
                            case "android.media.metadata.WRITER":
                                text = mediaMetadata.z;
                                break;
                            case "android.media.metadata.DISPLAY_SUBTITLE":
                                text = subtitle;
                                break;
                            case "android.media.metadata.COMPOSER":
                                text = mediaMetadata.A;
                                break;
                            case "android.media.metadata.ALBUM":
                                text = mediaMetadata.c;
                                break;
                            case "android.media.metadata.TITLE":
                                text = title;
                                break;
                            case "android.media.metadata.ALBUM_ARTIST":
                                text = mediaMetadata.d;
                                break;
                            default:
                                text = null;
                                break;
                        }
                        if (!TextUtils.isEmpty(text)) {
                            texts[textCount] = text;
                            textCount++;
                        }
                    }
                    // Slots never filled stay null. Example: if only artist and title are
                    // non-empty, whichever comes first in key order becomes the title, the other
                    // becomes the subtitle, and the description is null.
                    displayTitle = texts[0];
                    subtitle = texts[1];
                    description = texts[2];
                } else {
                    // When a display title exists, the description's title slot holds it. The
                    // metadata title is therefore carried in extras under the media3 title key
                    // instead.
                    description = mediaMetadata.g;
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    extras.putCharSequence("androidx.media3.mediadescriptioncompat.title", title);
                }
                Uri iconUri = mediaMetadata.m;
                Uri mediaUri = mediaItem.f.a;
                MediaDescriptionCompat mediaDescription = new MediaDescriptionCompat(mediaId, displayTitle, subtitle, description, bitmap, iconUri, extras, mediaUri);
                // Queue ids are the item positions, so the first item gets 0 and the second gets
                // 1.
                queueItems.add(new o4.z_2(mediaDescription, (long) (i == -1 ? -1 : i)));
            }
            // The complete list is passed in a single call to o0_2.D, together with the k field of
            // playlistManager's q, only after every item has been built.
            o0_2.D(((o0_2) playlistManager.q).k, queueItems);
        }
    }
}
