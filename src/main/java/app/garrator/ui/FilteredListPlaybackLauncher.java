/*
 * Decides whether a fetched response is played directly or opened as a playlist, then starts the
 * matching activity. run reads the content type, dismisses the progress dialog on every path, and
 * calls startPlayer or startList with the URL of the request attached to the response. startPlayer
 * fills the player intent from the ChannelItem's title, description, logo, header and DRM fields,
 * while startList passes only the title and URL. Both mode branches execute the same steps.
 */
package app.garrator.ui;

import android.content.Intent;
import android.net.Uri;

import com.mimelor.dangoplayeruni.mobileui.activities.FilteredUsagiCoreListActivity;

import compat.ProgressDialog;

import playlist.ChannelItem;
import http.MediaTypeInfo;
import http.StreamEntry;
import http.StreamSource;
import request.HttpRequest;

public final class FilteredListPlaybackLauncher implements Runnable {
    public final int mode;
    public final FilteredUsagiCoreListActivity context;
    public final StreamEntry response;
    public final ProgressDialog dialog;
    /**
     * Modified in place by startPlayer, which sets its data URI and extras on this instance before
     * starting it.
     */
    public final Intent playerIntent;
    public final ChannelItem request;
    /**
     * Receives only the list name and list URL extras, in startList.
     */
    public final Intent listIntent;

    public FilteredListPlaybackLauncher(FilteredUsagiCoreListActivity context, StreamEntry response, ProgressDialog dialog, Intent playerIntent, ChannelItem request, Intent listIntent, int mode) {
        this.mode = mode;
        this.context = context;
        this.response = response;
        this.dialog = dialog;
        this.playerIntent = playerIntent;
        this.request = request;
        this.listIntent = listIntent;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MediaTypeInfo mediaType = this.response.mediaType;
                HttpRequest httpRequest = this.response.request;
                if (mediaType.getContentType() != null) {
                    // Example: video/mp4 or application/vnd.apple.mpegurl matches none of the
                    // excluded prefixes and plays at once; text/plain, audio/x-mpegurl and any
                    // document type fall through to the manifest check below.
                    if (!mediaType.getContentType().value.startsWith("text")
                            && (!mediaType.getContentType().value.startsWith("audio/x-mpegurl") && !mediaType.getContentType().value.startsWith("document"))) {
                        this.dialog.dismiss();
                        startPlayer(((StreamSource) httpRequest.url).url);
                        return;
                    }
                    this.dialog.dismiss();
                    String url = ((StreamSource) httpRequest.url).url;
                    // Smooth Streaming manifests go to the player even when served as text
                    if (!url.contains(".ism/Manifest") && !url.contains(".ism/manifest")
                            && !url.contains(".isml/Manifest") && !url.contains(".isml/manifest")) {
                        // Matching is case-sensitive and limited to the two spellings checked, so
                        // a URL containing .ISM/MANIFEST is opened as a list.
                        startList(url);
                    } else {
                        startPlayer(url);
                    }
                } else {
                    // With no content type the URL always goes to the list screen, even a Smooth
                    // Streaming manifest.
                    this.dialog.dismiss();
                    startList(((StreamSource) httpRequest.url).url);
                }
                return;
            }
            // Mirrors case 0 exactly; changing one branch alone makes the two modes diverge.
            default: {
                MediaTypeInfo mediaType = this.response.mediaType;
                HttpRequest httpRequest = this.response.request;
                if (mediaType.getContentType() != null) {
                    if (!mediaType.getContentType().value.startsWith("text")
                            && (!mediaType.getContentType().value.startsWith("audio/x-mpegurl") && !mediaType.getContentType().value.startsWith("document"))) {
                        this.dialog.dismiss();
                        startPlayer(((StreamSource) httpRequest.url).url);
                        return;
                    }
                    this.dialog.dismiss();
                    String url = ((StreamSource) httpRequest.url).url;
                    // Smooth Streaming manifests go to the player even when served as text
                    if (!url.contains(".ism/Manifest") && !url.contains(".ism/manifest")
                            && !url.contains(".isml/Manifest") && !url.contains(".isml/manifest")) {
                        startList(url);
                    } else {
                        startPlayer(url);
                    }
                } else {
                    this.dialog.dismiss();
                    startList(((StreamSource) httpRequest.url).url);
                }
                return;
            }
        }
    }

    private void startPlayer(String url) {
        this.playerIntent.setData(Uri.parse(url));
        this.playerIntent.putExtra("title", this.request.getTitle());
        this.playerIntent.putExtra("description", this.request.description);
        this.playerIntent.putExtra("logo_url", this.request.logoUrl);
        // Header extras are skipped only when null, so an empty user agent or referer is still
        // passed to the player.
        if (this.request.userAgent != null) {
            this.playerIntent.putExtra("useragent", this.request.userAgent);
        }
        if (this.request.referer != null) {
            this.playerIntent.putExtra("referer", this.request.referer);
        }
        // Example: drmType 2 sends CLEARKEY, 1 sends WIDEVINE and 3 sends PLAYREADY; 0 or any
        // other value sends no drmtype, though drmkey and drmurl below are still added when
        // non-null.
        if (this.request.drmType != 0) {
            if (this.request.drmType == 2) {
                this.playerIntent.putExtra("drmtype", "CLEARKEY");
            } else if (this.request.drmType == 1) {
                this.playerIntent.putExtra("drmtype", "WIDEVINE");
            } else if (this.request.drmType == 3) {
                this.playerIntent.putExtra("drmtype", "PLAYREADY");
            }
        }
        if (this.request.drmKey != null) {
            this.playerIntent.putExtra("drmkey", this.request.drmKey);
        }
        if (this.request.drmUrl != null) {
            this.playerIntent.putExtra("drmurl", this.request.drmUrl);
        }
        // Added on every launch with a constant value, whatever the item.
        this.playerIntent.putExtra("EXO_SNICKER", "USAGICORE_LIST");
        this.context.startActivity(this.playerIntent);
    }

    private void startList(String url) {
        // The list name comes from the item, but the URL is the one passed in from the response's
        // request rather than the item's own url field.
        this.listIntent.putExtra("IPTV_LISTNAME", this.request.getTitle());
        this.listIntent.putExtra("IPTV_LISTURL", url);
        this.context.startActivity(this.listIntent);
    }
}
