package playback;

import android.app.Activity;
import android.net.Uri;

import app.tv.LaunchPlayerTask;
import app.ui.support.DispatchRunnable;

import com.mimelor.dangoplayeruni.tvui.activities.LiveChannelsSidePanelActivity;

import device.TvDeviceUtil;

import http.RequestBuilder;
import http.StreamEntry;

import httpcall.HttpCall;

import java.net.URL;

import request.HttpRequest;
import androidx.appcompat.app.AlertDialog;

/**
 * The live-channel side panel's stream check (kind 0): requests the channel URL of the side
 * panel's intent with its user agent and referer, following redirects. With a response, the full
 * player opens on the final URL (LaunchPlayerTask); when the request fails, it opens on the
 * intent's own URL (DispatchRunnable 20). Either way the progress dialog is dismissed.
 */
public final class StreamCheckTask implements Runnable {
    /** The progress dialog (an AlertDialog). */
    public final Object dialog;
    /** An f1.b0_2 whose n is the LiveChannelsSidePanelActivity. */
    public final Object owner;
    public final int kind;

    public StreamCheckTask(Object dialog, Object owner, int kind) {
        this.dialog = dialog;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        LiveChannelsSidePanelActivity activity = (LiveChannelsSidePanelActivity) ((f1.b0_2) owner).n;
        Uri data = activity.getIntent().getData();
        Runnable next;
        try {
            RequestBuilder builder = new RequestBuilder();
            builder.url(new URL(String.valueOf(data)));
            String userAgent = activity.getIntent().getStringExtra("useragent");
            if (userAgent != null && !userAgent.isEmpty()) {
                builder.addHeader("User-Agent", userAgent);
            }
            String referer = activity.getIntent().getStringExtra("referer");
            if (referer != null && !referer.isEmpty()) {
                builder.addHeader("Referer", referer);
            }
            StreamEntry response = new HttpCall(TvDeviceUtil.httpClient, new HttpRequest(builder)).execute();
            response.real.close();
            next = new LaunchPlayerTask(this, response, kind);
        } catch (Exception e) {
            // A malformed URL, an I/O failure or a non-HTTP scheme: play the intent's URL as is.
            next = new DispatchRunnable(20, this);
        }
        ((Activity) activity).runOnUiThread(next);
    }
}
