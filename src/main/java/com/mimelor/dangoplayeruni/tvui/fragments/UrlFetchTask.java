/*
 * Fetches a channel item's URL over HTTP and hands the outcome to a Handler. In other modes, the
 * same Runnable closes a menu or starts an animation, with the mode field choosing the branch. In
 * the fetch modes, run casts the shared Object fields to a ChannelItem (request), a Handler
 * (handler) and a mode-specific owner that yields a fragment or activity for building the default
 * user agent. Each fetch builds a request from the item's url, user agent, referer, host and
 * origin, executes it through TvDeviceUtil.httpClient and follows at most one 301 or 302. It then
 * posts a result task, or, on an IOException, a DispatchRunnable with a mode-specific code. The
 * five fields are set once in a constructor and never written again, so they are the task's only
 * state and repeated runs repeat the same work.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;

import androidx.leanback.widget.o0_2;

import app.garrator.ui.DownloadResultTask;
import app.garrator.ui.DownloadStarter;
import app.garrator.ui.ListActionHandler;
import app.dispatch2.ActionHandler;
import app.media3.ObjectHolder;
import app.ui.support.DispatchRunnable;
import async.TaskRunnable;
import httpcall.HttpCall;
import playlist.ChannelItem;
import com.mimelor.dangoplayeruni.mobileui.activities.FilteredUsagiCoreListActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.UsagiCoreListActivity;
import core.PopupOwner;
import device.TvDeviceUtil;
import dialog.ProgressDialog;
import httpclient.HttpClient;
import http.StreamEntry;
import insets.AnimationDispatcher;
import insets.ViewAnimation;
import java.io.IOException;
import java.net.URL;
import util.AudioUtil;
import menu.MenuEntry;
import menu.MenuInfo;
import menu.MenuModel;
import menu.MenuPopup;
import request.HttpRequest;

/**
 * Runnable whose work is chosen by {@link #mode}: modes 0 to 3 load a channel URL (following
 * one 301/302 redirect) and post the response, mode 4 closes the next menu and performs the
 * item's action when it has a submenu, and mode 5 dispatches an animation start and then
 * starts the animator.
 */
public final class UrlFetchTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 3 fetch, 4 handles a menu, and any other value, such as 5
     * from the animation constructor, takes the animation branch.
     */
    public final int mode;
    /**
     * In modes 0 and 1 this is an ActionHandler whose target is the fragment, in mode 2 a
     * FilteredUsagiCoreListActivity, in mode 3 a ListActionHandler, in mode 4 a PopupOwner, and in
     * the animation branch the ValueAnimator to start.
     */
    public final Object owner;
    /**
     * The ChannelItem to fetch in modes 0 to 3, the MenuInfo to close (may be null) in mode 4, and
     * the View in the animation branch.
     */
    public final Object request;
    /**
     * The Handler that receives result tasks in modes 0 to 3, the MenuEntry in mode 4, and the
     * ViewAnimation in the animation branch.
     */
    public final Object handler;
    /**
     * The ProgressDialog handed to the redirect result in modes 0 and 1, the MenuModel in mode 4,
     * and the ObjectHolder in the animation branch; modes 2 and 3 never read it.
     */
    public final Object callback;

    /**
     * Stores the arguments unchecked; the casts in run decide whether they fit the mode, so a
     * mismatch surfaces there as a ClassCastException rather than here.
     */
    public UrlFetchTask(Object owner, Object request, Object handler, Object callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * Builds an animation task with mode 5, so run takes its default branch; the arguments are
     * spread over the generic fields, with the animator landing in owner.
     */
    public UrlFetchTask(View view, ViewAnimation animation, ObjectHolder holder, ValueAnimator animator) {
        this.mode = 5;
        this.request = view;
        this.handler = animation;
        this.callback = holder;
        this.owner = animator;
    }

    @Override
    public final void run() {
        // Each case ends in a return, so exactly one branch runs per call.
        switch (mode) {
            case 0: {
                // The local handler shadows the field of the same name. A failing cast here or
                // below throws ClassCastException, which the IOException catch does not catch, so
                // it leaves run.
                Handler handler = (Handler) this.handler;
                // owner must be an ActionHandler whose target is an IptvBrowseFragment. The host context
                // is requested only when the default user agent is built, so an item with its own
                // non-empty user agent never calls it.
                IptvBrowseFragment fragment = (IptvBrowseFragment) ((ActionHandler) owner).target;
                ChannelItem item = (ChannelItem) request;
                try {
                    // A malformed item.url throws MalformedURLException, an IOException, so it
                    // ends in the catch and posts the failure code without any request being made.
                    URL requestUrl = new URL(item.url);
                    // Each request starts from a fresh builder given the URL first; the header
                    // calls below follow it.
                    o0_2 reqBuilder = new o0_2();
                    reqBuilder.g(requestUrl);

                    // Only an empty user agent falls back to the app's default one.
                    String ua = item.userAgent;
                    // Starts true so a null userAgent, which skips the scan, keeps the default;
                    // the same flag decides the user agent again on redirect.
                    boolean useDefaultUA = true;
                    if (ua != null) {
                        int len = ua.length();
                        int i = 0;
                        // The scan skips leading whitespace by code point, and a non-whitespace
                        // character ends it with the item's value chosen. Reaching the end chooses
                        // the default only if the string is empty. A value of two spaces therefore
                        // scans to the end, finds isEmpty false, and is still sent as given.
                        while (true) {
                            if (i < len) {
                                int cp = ua.codePointAt(i);
                                if (Character.isWhitespace(cp)) {
                                    i += Character.charCount(cp);
                                    continue;
                                }
                            } else if (item.userAgent.isEmpty()) {
                                break;
                            }
                            useDefaultUA = false;
                            break;
                        }
                        // Either way only one User-Agent value is passed to reqBuilder from this
                        // block.
                        if (useDefaultUA) {
                            reqBuilder.a("User-Agent", AudioUtil.buildUserAgent(fragment.requireHostContext(), "GarraTorUni"));
                        } else {
                            reqBuilder.a("User-Agent", item.userAgent);
                        }
                    } else {
                        // A null userAgent comes straight here with useDefaultUA left true.
                        reqBuilder.a("User-Agent", AudioUtil.buildUserAgent(fragment.requireHostContext(), "GarraTorUni"));
                    }

                    // Referer, Host and Origin follow one rule: a null or empty value adds
                    // nothing, and any other value, whitespace-only included, is passed on
                    // unchanged. For example, a referer of a single space is still sent.
                    String ref = item.referer;
                    if (ref != null) {
                        int len = ref.length();
                        int i = 0;
                        while (true) {
                            if (i < len) {
                                int cp = ref.codePointAt(i);
                                if (Character.isWhitespace(cp)) {
                                    i += Character.charCount(cp);
                                    continue;
                                }
                            } else if (item.referer.isEmpty()) {
                                break;
                            }
                            reqBuilder.a("Referer", item.referer);
                            break;
                        }
                    }

                    // The item's Host value is passed as given and is not compared with the host
                    // in item.url.
                    String host = item.host;
                    if (host != null) {
                        int len = host.length();
                        int i = 0;
                        while (true) {
                            if (i < len) {
                                int cp = host.codePointAt(i);
                                if (Character.isWhitespace(cp)) {
                                    i += Character.charCount(cp);
                                    continue;
                                }
                            } else if (item.host.isEmpty()) {
                                break;
                            }
                            reqBuilder.a("Host", item.host);
                            break;
                        }
                    }

                    // Origin is added last; both the first and the redirected request pass headers
                    // in the order User-Agent, Referer, Host, Origin.
                    String origin = item.origin;
                    if (origin != null) {
                        int len = origin.length();
                        int i = 0;
                        while (true) {
                            if (i < len) {
                                int cp = origin.codePointAt(i);
                                if (Character.isWhitespace(cp)) {
                                    i += Character.charCount(cp);
                                    continue;
                                }
                            } else if (item.origin.isEmpty()) {
                                break;
                            }
                            reqBuilder.a("Origin", item.origin);
                            break;
                        }
                    }

                    // The same static client serves both hops, and the response is back on this
                    // thread before anything is posted to handler.
                    HttpClient client = TvDeviceUtil.httpClient;
                    HttpRequest httpRequest = new HttpRequest(reqBuilder);
                    StreamEntry response = new HttpCall(client, httpRequest).execute();
                    // Only the status code decides the next step; any status other than 301 or
                    // 302, including other 3xx codes such as 307, is treated as final and posted
                    // as is.
                    int status = response.statusCode;

                    // Exactly one redirect is followed: the second response is posted whatever its
                    // status, so a 302 that leads to another 302 posts that second 302 response.
                    if (status == 301 || status == 302) {
                        // A relative Location such as "/live.m3u8" is taken against the request's
                        // URL.
                        requestUrl = new URL(requestUrl, response.headers.get("Location"));
                        // The redirected request is rebuilt from a fresh builder rather than
                        // reusing reqBuilder, repeating every header rule for the new URL.
                        o0_2 nextRequestBuilder = new o0_2();
                        nextRequestBuilder.g(requestUrl);

                        // useDefaultUA carries the first request's decision, but the default
                        // string is built again, so requireHostContext is called a second time
                        // when the default is used.
                        if (useDefaultUA) {
                            nextRequestBuilder.a("User-Agent", AudioUtil.buildUserAgent(fragment.requireHostContext(), "GarraTorUni"));
                        } else {
                            nextRequestBuilder.a("User-Agent", item.userAgent);
                        }

                        // The item's referer goes to the redirected URL unchanged; it is not
                        // replaced by the first request's URL.
                        String ref2 = item.referer;
                        if (ref2 != null) {
                            int len = ref2.length();
                            int i = 0;
                            while (true) {
                                if (i < len) {
                                    int cp = ref2.codePointAt(i);
                                    if (Character.isWhitespace(cp)) {
                                        i += Character.charCount(cp);
                                        continue;
                                    }
                                } else if (item.referer.isEmpty()) {
                                    break;
                                }
                                nextRequestBuilder.a("Referer", item.referer);
                                break;
                            }
                        }

                        // The item's Host is sent again to the Location target, even when that
                        // names a different host.
                        String host2 = item.host;
                        if (host2 != null) {
                            int len = host2.length();
                            int i = 0;
                            while (true) {
                                if (i < len) {
                                    int cp = host2.codePointAt(i);
                                    if (Character.isWhitespace(cp)) {
                                        i += Character.charCount(cp);
                                        continue;
                                    }
                                } else if (item.host.isEmpty()) {
                                    break;
                                }
                                nextRequestBuilder.a("Host", item.host);
                                break;
                            }
                        }

                        String origin2 = item.origin;
                        if (origin2 != null) {
                            int len = origin2.length();
                            int i = 0;
                            while (true) {
                                if (i < len) {
                                    int cp = origin2.codePointAt(i);
                                    if (Character.isWhitespace(cp)) {
                                        i += Character.charCount(cp);
                                        continue;
                                    }
                                } else if (item.origin.isEmpty()) {
                                    break;
                                }
                                nextRequestBuilder.a("Origin", item.origin);
                                break;
                            }
                        }

                        // The redirect path posts a DispatchTask with code 3, while the direct
                        // path posts a TaskRunnable with code 1, so the two outcomes reach the
                        // handler as different task types.
                        HttpClient redirectClient = TvDeviceUtil.httpClient;
                        HttpRequest redirectRequest = new HttpRequest(nextRequestBuilder);
                        StreamEntry redirectResponse = new HttpCall(redirectClient, redirectRequest).execute();
                        // callback is cast only here, so a callback of the wrong type fails only
                        // when a redirect happens.
                        ProgressDialog progress = (ProgressDialog) this.callback;
                        handler.post(new DispatchTask(this, redirectResponse, progress, item, 3));
                    } else {
                        // Non-redirect responses, error statuses like 404 or 500 included, are
                        // handed over with code 1 and false; no progress dialog goes with them.
                        handler.post(new TaskRunnable(this, response, 1, false));
                    }
                } catch (IOException e) {
                    // An IOException from URL parsing, from either request, or from parsing the
                    // redirect's Location posts code 5 with this task. If the second hop fails,
                    // the first hop's response is dropped.
                    handler.post(new DispatchRunnable(5, this));
                }
                return;
            }
            case 1: {
                Handler handler = (Handler) this.handler;
                // This is the same fetch as mode 0, but owner's target must be a ChannelSearchFragment.
                // The redirected and direct results are posted with codes 4 and 2.
                ChannelSearchFragment fragment = (ChannelSearchFragment) ((ActionHandler) owner).target;
                ChannelItem item = (ChannelItem) request;
                try {
                    // Parsing failures take the same route as in mode 0 but end in code 6 instead
                    // of 5.
                    URL requestUrl = new URL(item.url);
                    o0_2 reqBuilder = new o0_2();
                    reqBuilder.g(requestUrl);

                    // Only an empty user agent falls back to the app's default one.
                    String ua = item.userAgent;
                    // Null and empty both leave useDefaultUA true; the default string then comes
                    // from the ChannelSearchFragment's host context.
                    boolean useDefaultUA = true;
                    if (ua != null) {
                        int len = ua.length();
                        int i = 0;
                        while (true) {
                            if (i < len) {
                                int cp = ua.codePointAt(i);
                                if (Character.isWhitespace(cp)) {
                                    i += Character.charCount(cp);
                                    continue;
                                }
                            } else if (item.userAgent.isEmpty()) {
                                break;
                            }
                            useDefaultUA = false;
                            break;
                        }
                        if (useDefaultUA) {
                            reqBuilder.a("User-Agent", AudioUtil.buildUserAgent(fragment.requireHostContext(), "GarraTorUni"));
                        } else {
                            reqBuilder.a("User-Agent", item.userAgent);
                        }
                    } else {
                        reqBuilder.a("User-Agent", AudioUtil.buildUserAgent(fragment.requireHostContext(), "GarraTorUni"));
                    }

                    // Headers on the search path mirror mode 0 exactly, so a change to one header
                    // rule has to be made in all four fetch paths to keep them in step.
                    String ref = item.referer;
                    if (ref != null) {
                        int len = ref.length();
                        int i = 0;
                        while (true) {
                            if (i < len) {
                                int cp = ref.codePointAt(i);
                                if (Character.isWhitespace(cp)) {
                                    i += Character.charCount(cp);
                                    continue;
                                }
                            } else if (item.referer.isEmpty()) {
                                break;
                            }
                            reqBuilder.a("Referer", item.referer);
                            break;
                        }
                    }

                    String host = item.host;
                    if (host != null) {
                        int len = host.length();
                        int i = 0;
                        while (true) {
                            if (i < len) {
                                int cp = host.codePointAt(i);
                                if (Character.isWhitespace(cp)) {
                                    i += Character.charCount(cp);
                                    continue;
                                }
                            } else if (item.host.isEmpty()) {
                                break;
                            }
                            reqBuilder.a("Host", item.host);
                            break;
                        }
                    }

                    String origin = item.origin;
                    if (origin != null) {
                        int len = origin.length();
                        int i = 0;
                        while (true) {
                            if (i < len) {
                                int cp = origin.codePointAt(i);
                                if (Character.isWhitespace(cp)) {
                                    i += Character.charCount(cp);
                                    continue;
                                }
                            } else if (item.origin.isEmpty()) {
                                break;
                            }
                            reqBuilder.a("Origin", item.origin);
                            break;
                        }
                    }

                    // Both hops use the static client from TvDeviceUtil; the task itself owns no
                    // client.
                    HttpClient client = TvDeviceUtil.httpClient;
                    HttpRequest httpRequest = new HttpRequest(reqBuilder);
                    StreamEntry response = new HttpCall(client, httpRequest).execute();
                    int status = response.statusCode;

                    // As in mode 0, the Location is resolved against the first URL and only one
                    // hop is taken.
                    if (status == 301 || status == 302) {
                        requestUrl = new URL(requestUrl, response.headers.get("Location"));
                        o0_2 nextRequestBuilder = new o0_2();
                        nextRequestBuilder.g(requestUrl);

                        if (useDefaultUA) {
                            nextRequestBuilder.a("User-Agent", AudioUtil.buildUserAgent(fragment.requireHostContext(), "GarraTorUni"));
                        } else {
                            nextRequestBuilder.a("User-Agent", item.userAgent);
                        }

                        String ref2 = item.referer;
                        if (ref2 != null) {
                            int len = ref2.length();
                            int i = 0;
                            while (true) {
                                if (i < len) {
                                    int cp = ref2.codePointAt(i);
                                    if (Character.isWhitespace(cp)) {
                                        i += Character.charCount(cp);
                                        continue;
                                    }
                                } else if (item.referer.isEmpty()) {
                                    break;
                                }
                                nextRequestBuilder.a("Referer", item.referer);
                                break;
                            }
                        }

                        String host2 = item.host;
                        if (host2 != null) {
                            int len = host2.length();
                            int i = 0;
                            while (true) {
                                if (i < len) {
                                    int cp = host2.codePointAt(i);
                                    if (Character.isWhitespace(cp)) {
                                        i += Character.charCount(cp);
                                        continue;
                                    }
                                } else if (item.host.isEmpty()) {
                                    break;
                                }
                                nextRequestBuilder.a("Host", item.host);
                                break;
                            }
                        }

                        String origin2 = item.origin;
                        if (origin2 != null) {
                            int len = origin2.length();
                            int i = 0;
                            while (true) {
                                if (i < len) {
                                    int cp = origin2.codePointAt(i);
                                    if (Character.isWhitespace(cp)) {
                                        i += Character.charCount(cp);
                                        continue;
                                    }
                                } else if (item.origin.isEmpty()) {
                                    break;
                                }
                                nextRequestBuilder.a("Origin", item.origin);
                                break;
                            }
                        }

                        HttpClient redirectClient = TvDeviceUtil.httpClient;
                        HttpRequest redirectRequest = new HttpRequest(nextRequestBuilder);
                        StreamEntry redirectResponse = new HttpCall(redirectClient, redirectRequest).execute();
                        // The ProgressDialog travels only with the redirect result, code 4; the
                        // direct TaskRunnable gets code 2 and no dialog.
                        ProgressDialog progress = (ProgressDialog) this.callback;
                        handler.post(new DispatchTask(this, redirectResponse, progress, item, 4));
                    } else {
                        handler.post(new TaskRunnable(this, response, 2, false));
                    }
                } catch (IOException e) {
                    // Failure code 6 tells the search path apart from the browse path's 5.
                    handler.post(new DispatchRunnable(6, this));
                }
                return;
            }
            case 2: {
                Handler handler = (Handler) this.handler;
                // Reads currentActivity once, before the try, and uses it directly as the context
                // for the default user agent; unlike modes 0 and 1, no requireHostContext call is
                // made.
                FilteredUsagiCoreListActivity activity = ((FilteredUsagiCoreListActivity) owner).currentActivity;
                ChannelItem item = (ChannelItem) request;
                try {
                    // From here to the redirect, the request is built as in modes 0 and 1, with
                    // activity standing in for the fragment's host context.
                    URL requestUrl = new URL(item.url);
                    o0_2 reqBuilder = new o0_2();
                    reqBuilder.g(requestUrl);

                    // Only an empty user agent falls back to the app's default one.
                    String ua = item.userAgent;
                    // Stays true for a null or empty user agent, and the redirected request reuses
                    // it.
                    boolean useDefaultUA = true;
                    if (ua != null) {
                        int len = ua.length();
                        int i = 0;
                        while (true) {
                            if (i < len) {
                                int cp = ua.codePointAt(i);
                                if (Character.isWhitespace(cp)) {
                                    i += Character.charCount(cp);
                                    continue;
                                }
                            } else if (item.userAgent.isEmpty()) {
                                break;
                            }
                            useDefaultUA = false;
                            break;
                        }
                        if (useDefaultUA) {
                            reqBuilder.a("User-Agent", AudioUtil.buildUserAgent(activity, "GarraTorUni"));
                        } else {
                            reqBuilder.a("User-Agent", item.userAgent);
                        }
                    } else {
                        reqBuilder.a("User-Agent", AudioUtil.buildUserAgent(activity, "GarraTorUni"));
                    }

                    // A null or empty referer adds no header; any other value is sent unchanged to
                    // both hops.
                    String ref = item.referer;
                    if (ref != null) {
                        int len = ref.length();
                        int i = 0;
                        while (true) {
                            if (i < len) {
                                int cp = ref.codePointAt(i);
                                if (Character.isWhitespace(cp)) {
                                    i += Character.charCount(cp);
                                    continue;
                                }
                            } else if (item.referer.isEmpty()) {
                                break;
                            }
                            reqBuilder.a("Referer", item.referer);
                            break;
                        }
                    }

                    String host = item.host;
                    if (host != null) {
                        int len = host.length();
                        int i = 0;
                        while (true) {
                            if (i < len) {
                                int cp = host.codePointAt(i);
                                if (Character.isWhitespace(cp)) {
                                    i += Character.charCount(cp);
                                    continue;
                                }
                            } else if (item.host.isEmpty()) {
                                break;
                            }
                            reqBuilder.a("Host", item.host);
                            break;
                        }
                    }

                    // Origin, like Referer and Host, is skipped only for null or empty values.
                    String origin = item.origin;
                    if (origin != null) {
                        int len = origin.length();
                        int i = 0;
                        while (true) {
                            if (i < len) {
                                int cp = origin.codePointAt(i);
                                if (Character.isWhitespace(cp)) {
                                    i += Character.charCount(cp);
                                    continue;
                                }
                            } else if (item.origin.isEmpty()) {
                                break;
                            }
                            reqBuilder.a("Origin", item.origin);
                            break;
                        }
                    }

                    // Status handling matches the other modes: 301 and 302 are followed once, and
                    // anything else is final.
                    HttpClient client = TvDeviceUtil.httpClient;
                    HttpRequest httpRequest = new HttpRequest(reqBuilder);
                    StreamEntry response = new HttpCall(client, httpRequest).execute();
                    int status = response.statusCode;

                    if (status == 301 || status == 302) {
                        // A relative Location is resolved by URL rules: for example, "next"
                        // against a request path /a/list resolves to /a/next on the same host.
                        requestUrl = new URL(requestUrl, response.headers.get("Location"));
                        o0_2 nextRequestBuilder = new o0_2();
                        nextRequestBuilder.g(requestUrl);

                        if (useDefaultUA) {
                            nextRequestBuilder.a("User-Agent", AudioUtil.buildUserAgent(activity, "GarraTorUni"));
                        } else {
                            nextRequestBuilder.a("User-Agent", item.userAgent);
                        }

                        String ref2 = item.referer;
                        if (ref2 != null) {
                            int len = ref2.length();
                            int i = 0;
                            while (true) {
                                if (i < len) {
                                    int cp = ref2.codePointAt(i);
                                    if (Character.isWhitespace(cp)) {
                                        i += Character.charCount(cp);
                                        continue;
                                    }
                                } else if (item.referer.isEmpty()) {
                                    break;
                                }
                                nextRequestBuilder.a("Referer", item.referer);
                                break;
                            }
                        }

                        String host2 = item.host;
                        if (host2 != null) {
                            int len = host2.length();
                            int i = 0;
                            while (true) {
                                if (i < len) {
                                    int cp = host2.codePointAt(i);
                                    if (Character.isWhitespace(cp)) {
                                        i += Character.charCount(cp);
                                        continue;
                                    }
                                } else if (item.host.isEmpty()) {
                                    break;
                                }
                                nextRequestBuilder.a("Host", item.host);
                                break;
                            }
                        }

                        String origin2 = item.origin;
                        if (origin2 != null) {
                            int len = origin2.length();
                            int i = 0;
                            while (true) {
                                if (i < len) {
                                    int cp = origin2.codePointAt(i);
                                    if (Character.isWhitespace(cp)) {
                                        i += Character.charCount(cp);
                                        continue;
                                    }
                                } else if (item.origin.isEmpty()) {
                                    break;
                                }
                                nextRequestBuilder.a("Origin", item.origin);
                                break;
                            }
                        }

                        HttpClient redirectClient = TvDeviceUtil.httpClient;
                        HttpRequest redirectRequest = new HttpRequest(nextRequestBuilder);
                        StreamEntry redirectResponse = new HttpCall(redirectClient, redirectRequest).execute();
                        // Results go out as DownloadStarter tasks, with 0 for a followed redirect
                        // and 1 for a direct response; this mode never reads callback.
                        handler.post(new DownloadStarter(this, redirectResponse, 0));
                    } else {
                        handler.post(new DownloadStarter(this, response, 1));
                    }
                } catch (IOException e) {
                    // Code 17 marks a failure on this path, whether from parsing or from either
                    // request.
                    handler.post(new DispatchRunnable(17, this));
                }
                return;
            }
            case 3:
                // Mode 3 runs its fetch in a separate method, which differs from the inline cases
                // in its owner type and result task.
                this.fetchWithRedirects();
                return;
            case 4: {
                // The owner's popup is cast to MenuPopup, whose closeImmediately flag is set
                // around the close below.
                MenuPopup adapter = (MenuPopup) ((PopupOwner) owner).popup;
                MenuEntry itemGroup = (MenuEntry) handler;
                MenuInfo currentItem = (MenuInfo) request;

                // A null MenuInfo skips the close entirely, but the submenu action below may still
                // run.
                if (currentItem != null) {
                    // The flag is true only during close(false) and is reset straight after; if
                    // close throws, the reset is skipped and the flag stays true.
                    adapter.closeImmediately = true;
                    currentItem.menu.close(false);
                    adapter.closeImmediately = false;
                }
                // A disabled entry, or one without a submenu, ends the mode with no action;
                // otherwise performAction receives the entry, null and 4.
                if (itemGroup.isEnabled() && itemGroup.hasSubMenu()) {
                    ((MenuModel) this.callback).performAction(itemGroup, null, 4);
                }
                return;
            }
            default: {
                // The casts follow the second constructor's layout. The dispatch runs before
                // ValueAnimator.start is called, so anything it sets on the view or holder is in
                // place when the animator starts.
                AnimationDispatcher.dispatchStart((View) request, (ViewAnimation) handler, (ObjectHolder) callback);
                ((ValueAnimator) owner).start();
                return;
            }
        }
    }

    /**
     * Fetches the item for mode 3 the same way modes 0 to 2 do. The owner here is a
     * ListActionHandler whose activity's self field supplies the context for the default user
     * agent, and the results go to handler as DownloadResultTask or as code 19.
     */
    private final void fetchWithRedirects() {
        Handler handler = (Handler) this.handler;
        // The activity is read eagerly, but activity.self is read only when a default user agent
        // is built, so a non-empty item user agent never touches it.
        UsagiCoreListActivity activity = ((ListActionHandler) owner).activity;
        ChannelItem item = (ChannelItem) request;
        try {
            URL requestUrl = new URL(item.url);
            o0_2 reqBuilder = new o0_2();
            reqBuilder.g(requestUrl);

            // Only an empty user agent falls back to the app's default one.
            String ua = item.userAgent;
            // Starts true so a null value keeps the default; the redirect branch reuses the flag
            // instead of scanning again.
            boolean useDefaultUA = true;
            if (ua != null) {
                int len = ua.length();
                int i = 0;
                while (true) {
                    // The index advances by Character.charCount. For a value of a tab followed by
                    // "x", the tab is skipped by one, and "x" ends the scan with the item's value
                    // chosen.
                    if (i < len) {
                        int cp = ua.codePointAt(i);
                        if (Character.isWhitespace(cp)) {
                            i += Character.charCount(cp);
                            continue;
                        }
                    } else if (item.userAgent.isEmpty()) {
                        break;
                    }
                    useDefaultUA = false;
                    break;
                }
                if (useDefaultUA) {
                    reqBuilder.a("User-Agent", AudioUtil.buildUserAgent(activity.self, "GarraTorUni"));
                } else {
                    reqBuilder.a("User-Agent", item.userAgent);
                }
            } else {
                reqBuilder.a("User-Agent", AudioUtil.buildUserAgent(activity.self, "GarraTorUni"));
            }

            // A referer of null or "" adds no header; any other string, even one made only of
            // spaces, is passed on as it is.
            String ref = item.referer;
            if (ref != null) {
                int len = ref.length();
                int i = 0;
                while (true) {
                    if (i < len) {
                        int cp = ref.codePointAt(i);
                        if (Character.isWhitespace(cp)) {
                            i += Character.charCount(cp);
                            continue;
                        }
                    } else if (item.referer.isEmpty()) {
                        break;
                    }
                    reqBuilder.a("Referer", item.referer);
                    break;
                }
            }

            // Host is added whenever the item's value is non-null and non-empty.
            String host = item.host;
            if (host != null) {
                int len = host.length();
                int i = 0;
                while (true) {
                    if (i < len) {
                        int cp = host.codePointAt(i);
                        if (Character.isWhitespace(cp)) {
                            i += Character.charCount(cp);
                            continue;
                        }
                    } else if (item.host.isEmpty()) {
                        break;
                    }
                    reqBuilder.a("Host", item.host);
                    break;
                }
            }

            String origin = item.origin;
            if (origin != null) {
                int len = origin.length();
                int i = 0;
                while (true) {
                    if (i < len) {
                        int cp = origin.codePointAt(i);
                        if (Character.isWhitespace(cp)) {
                            i += Character.charCount(cp);
                            continue;
                        }
                    } else if (item.origin.isEmpty()) {
                        break;
                    }
                    reqBuilder.a("Origin", item.origin);
                    break;
                }
            }

            // Both hops reuse TvDeviceUtil.httpClient.
            HttpClient client = TvDeviceUtil.httpClient;
            HttpRequest httpRequest = new HttpRequest(reqBuilder);
            StreamEntry response = new HttpCall(client, httpRequest).execute();
            int status = response.statusCode;

            // The same single-hop 301/302 rule applies, a relative Location taken against the
            // request's URL.
            if (status == 301 || status == 302) {
                // An IOException here, such as from a Location the URL constructor rejects, goes
                // to the catch and posts code 19 rather than a result.
                requestUrl = new URL(requestUrl, response.headers.get("Location"));
                o0_2 nextRequestBuilder = new o0_2();
                nextRequestBuilder.g(requestUrl);

                // The user agent choice from the first request is repeated, rebuilding the default
                // string from activity.self when needed.
                if (useDefaultUA) {
                    nextRequestBuilder.a("User-Agent", AudioUtil.buildUserAgent(activity.self, "GarraTorUni"));
                } else {
                    nextRequestBuilder.a("User-Agent", item.userAgent);
                }

                String ref2 = item.referer;
                if (ref2 != null) {
                    int len = ref2.length();
                    int i = 0;
                    while (true) {
                        if (i < len) {
                            int cp = ref2.codePointAt(i);
                            if (Character.isWhitespace(cp)) {
                                i += Character.charCount(cp);
                                continue;
                            }
                        } else if (item.referer.isEmpty()) {
                            break;
                        }
                        nextRequestBuilder.a("Referer", item.referer);
                        break;
                    }
                }

                // Host is resent unchanged to the redirected URL.
                String host2 = item.host;
                if (host2 != null) {
                    int len = host2.length();
                    int i = 0;
                    while (true) {
                        if (i < len) {
                            int cp = host2.codePointAt(i);
                            if (Character.isWhitespace(cp)) {
                                i += Character.charCount(cp);
                                continue;
                            }
                        } else if (item.host.isEmpty()) {
                            break;
                        }
                        nextRequestBuilder.a("Host", item.host);
                        break;
                    }
                }

                String origin2 = item.origin;
                if (origin2 != null) {
                    int len = origin2.length();
                    int i = 0;
                    while (true) {
                        if (i < len) {
                            int cp = origin2.codePointAt(i);
                            if (Character.isWhitespace(cp)) {
                                i += Character.charCount(cp);
                                continue;
                            }
                        } else if (item.origin.isEmpty()) {
                            break;
                        }
                        nextRequestBuilder.a("Origin", item.origin);
                        break;
                    }
                }

                // The second hop's response is posted with code 0 whatever its status; no further
                // Location is read.
                HttpClient redirectClient = TvDeviceUtil.httpClient;
                HttpRequest redirectRequest = new HttpRequest(nextRequestBuilder);
                StreamEntry redirectResponse = new HttpCall(redirectClient, redirectRequest).execute();
                handler.post(new DownloadResultTask(this, redirectResponse, 0));
            } else {
                // Code 1 marks a response whose status was neither 301 nor 302.
                handler.post(new DownloadResultTask(this, response, 1));
            }
        } catch (IOException e) {
            // Code 19 marks a failure on this path; nothing from a completed first hop is posted.
            handler.post(new DispatchRunnable(19, this));
        }
    }
}
