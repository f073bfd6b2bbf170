/*
 * Fetches a stream URL over HTTP on whatever thread runs this task and reports the outcome through
 * the given Handler. run() sets a User-Agent header, using the given value or a default derived
 * from the owner's service, and an optional Referer, then executes the request on the shared
 * TvDeviceUtil.httpClient. It posts one message per run: the response for non-redirect codes, the
 * resolved target URL for 301 or 302, or a DispatchRunnable on IOException. Each posted runnable
 * receives this task, so the receiver can read its url, header and DRM fields.
 */
package app.livechannel.tv;

import app.ui.support.DispatchRunnable;

import android.net.Uri;
import android.os.Handler;

import androidx.leanback.widget.o0_2;

import com.mimelor.dangoplayeruni.livechannelslink.LiveChannelsLinkService;

import async.TaskRunnable;

import java.io.IOException;
import java.net.URL;

import device.TvDeviceUtil;

import r9.u_2;

import v9.n_2;

import z1.a0_2;

public final class HttpFetchTask implements Runnable {

    public final String userAgent;
    public final String referer;
    /**
     * All outcomes are posted here, so the receiving code runs on this handler's thread rather
     * than on the fetch thread.
     */
    public final Handler handler;
    public final Uri url;
    public final String drmType;
    public final String drmUrl;
    public final String drmKey;
    public final LiveChannelsSession owner;

    public HttpFetchTask(
            LiveChannelsSession owner,
            Uri url,
            String userAgent,
            String referer,
            Handler handler,
            String drmType,
            String drmUrl,
            String drmKey
    ) {
        this.owner = owner;
        this.url = url;
        this.userAgent = userAgent;
        this.referer = referer;
        this.handler = handler;
        this.drmType = drmType;
        this.drmUrl = drmUrl;
        this.drmKey = drmKey;
    }

    @Override
    public final void run() {
        LiveChannelsLinkService service = owner.serviceContext;
        Handler handler = this.handler;
        try {
            URL url = new URL(this.url.toString());
            o0_2 builder = new o0_2();
            builder.g(url);
            String agent = this.userAgent;
            // Both null and "" count as unset; a0_2.L builds the fallback from the service context
            // and the literal "GarraTorUni".
            if (agent == null || agent.isEmpty()) {
                builder.a("User-Agent", a0_2.L(service, "GarraTorUni"));
            } else {
                builder.a("User-Agent", agent);
            }
            String refererValue = this.referer;
            // Referer is sent only when non-empty; otherwise no Referer header is added at all.
            if (refererValue != null && !refererValue.isEmpty()) {
                builder.a("Referer", refererValue);
            }
            u_2 response = new n_2(TvDeviceUtil.httpClient, new ea.a_2(builder)).e();
            int code = response.p;
            if (code != 301 && code != 302) {
                handler.post(new TaskRunnable(this, response, 9, false));
                return;
            }
            // Redirects are handed back with the target URL.
            handler.post(new TaskRunnable(this, new URL(url, response.r.a("Location")), 8, false));
        } catch (IOException e) {
            // MalformedURLException is an IOException, so a malformed url also ends up here.
            handler.post(new DispatchRunnable(16, this));
        }
    }
}
