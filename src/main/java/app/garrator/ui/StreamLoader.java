/*
 * Fetches a ChannelItem's URL, follows at most one 301 or 302 redirect, and posts the result
 * through the handler to a launcher that picks player or list. buildRequest sets the URL and
 * request headers, and execute sends them through the static client in TvDeviceUtil, returning the
 * StreamEntry directly. Mode 0 works with a FilteredUsagiCoreListActivity and
 * FilteredListPlaybackLauncher, any other mode with a UsagiCoreListActivity and
 * UsagiCoreListPlaybackLauncher. An IOException posts a DispatchTask instead, so the dialog and
 * intents are handed on in every outcome that reaches a post.
 */
package app.garrator.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.leanback.widget.o0_2;

import com.mimelor.dangoplayeruni.mobileui.activities.FilteredUsagiCoreListActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.UsagiCoreListActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.DispatchTask;

import base.BaseActivity;
import compat.ProgressDialog;

import java.io.IOException;
import java.net.URL;

import playlist.ChannelItem;
import http.StreamEntry;
import httpcall.HttpCall;
import request.HttpRequest;
import device.TvDeviceUtil;
import util.AudioUtil;

public final class StreamLoader implements Runnable {
    public final BaseActivity activity;
    public final ChannelItem request;
    public final Handler handler;
    public final ProgressDialog dialog;
    public final Intent intent;
    public final Intent fallbackIntent;
    /**
     * The activity passed in must match the branch this value selects, or the cast at the top of
     * run throws.
     */
    public final int mode;

    public StreamLoader(BaseActivity activity, ChannelItem request, Handler handler, ProgressDialog dialog, Intent intent, Intent fallbackIntent, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.request = request;
        this.handler = handler;
        this.dialog = dialog;
        this.intent = intent;
        this.fallbackIntent = fallbackIntent;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                FilteredUsagiCoreListActivity listActivity = (FilteredUsagiCoreListActivity) this.activity;
                // The activity's context field supplies the Context used for the default user
                // agent.
                FilteredUsagiCoreListActivity context = listActivity.context;
                try {
                    // new URL throws MalformedURLException, itself an IOException, so a malformed
                    // item URL also ends in the DispatchTask.
                    StreamEntry response = execute(buildRequest(context, this.request, new URL(this.request.url)));
                    int statusCode = response.statusCode;
                    // Any other status, including error codes, is passed on unchanged; the
                    // launcher then decides by content type and URL, not by status.
                    if (statusCode != 301 && statusCode != 302) {
                        this.handler.post(new FilteredListPlaybackLauncher(listActivity, response, this.dialog, this.intent, this.request, this.fallbackIntent, 1));
                        return;
                    }
                    // Follow a single redirect by hand, sending the same headers again
                    StreamEntry redirected = execute(buildRequest(context, this.request, new URL(new URL(this.request.url), response.headers.getHeader("Location"))));
                    this.handler.post(new FilteredListPlaybackLauncher(listActivity, redirected, this.dialog, this.intent, this.request, this.fallbackIntent, 0));
                    return;
                } catch (IOException e) {
                    // This branch passes 6 to DispatchTask, while the other branch passes 9.
                    this.handler.post(new DispatchTask(listActivity, this.dialog, this.intent, this.request, 6));
                    return;
                }
            }
            default: {
                UsagiCoreListActivity listActivity = (UsagiCoreListActivity) this.activity;
                UsagiCoreListActivity context = listActivity.self;
                try {
                    StreamEntry response = execute(buildRequest(context, this.request, new URL(this.request.url)));
                    int statusCode = response.statusCode;
                    if (statusCode == 301 || statusCode == 302) {
                        // Follow a single redirect by hand, sending the same headers again
                        StreamEntry redirected = execute(buildRequest(context, this.request, new URL(new URL(this.request.url), response.headers.getHeader("Location"))));
                        this.handler.post(new UsagiCoreListPlaybackLauncher(listActivity, redirected, this.dialog, this.intent, this.request, this.fallbackIntent, 0));
                        return;
                    }
                    this.handler.post(new UsagiCoreListPlaybackLauncher(listActivity, response, this.dialog, this.intent, this.request, this.fallbackIntent, 1));
                    return;
                } catch (IOException e) {
                    this.handler.post(new DispatchTask(listActivity, this.dialog, this.intent, this.request, 9));
                    return;
                }
            }
        }
    }

    /**
     * Wraps the builder in a new HttpRequest on each call, so the first request and the redirect
     * are sent as separate calls.
     */
    private static StreamEntry execute(o0_2 builder) throws IOException {
        return new HttpCall(TvDeviceUtil.httpClient, new HttpRequest(builder)).execute();
    }

    private static o0_2 buildRequest(Context context, ChannelItem item, URL url) {
        o0_2 builder = new o0_2();
        builder.g(url);
        // A missing or empty user agent falls back to the player's default one
        if (item.userAgent != null && !item.userAgent.isEmpty()) {
            builder.a("User-Agent", item.userAgent);
        } else {
            builder.a("User-Agent", AudioUtil.getUserAgent(context, "GarraTorUni"));
        }
        // Referer, Host and Origin are each sent only when non-null and non-empty; unlike
        // User-Agent they have no fallback value.
        if (item.referer != null && !item.referer.isEmpty()) {
            builder.a("Referer", item.referer);
        }
        if (item.host != null && !item.host.isEmpty()) {
            builder.a("Host", item.host);
        }
        if (item.origin != null && !item.origin.isEmpty()) {
            builder.a("Origin", item.origin);
        }
        return builder;
    }
}
