/*
 * Picks the next screen for a probed channel from two facts in the StreamEntry: its content type
 * and the URL of its request's source. A content type starting with text, audio/x-mpegurl or
 * document marks a list unless the URL names a Smooth Streaming manifest, and a null content type
 * always marks a list; everything else is played. The player path fills the caller's playerIntent
 * with that URL plus the channel's title, description, logo, headers and DRM settings, while the
 * list path fills listIntent with the title and URL. The dialog, the intents and the channel are
 * only read or completed here, never created.
 */
package app.garrator.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.mimelor.dangoplayeruni.mobileui.activities.UsagiCoreListActivity;

import playlist.ChannelItem;
import http.StreamEntry;
import http.StreamSource;

/**
 * Runs once the stream entry's content type is known. It dismisses the loading dialog, then opens
 * the player for playable media or the list screen for everything else.
 */
public final class UsagiCoreListPlaybackLauncher implements Runnable {

    /**
     * Used only to start whichever screen is chosen.
     */
    public final UsagiCoreListActivity activity;
    /**
     * Supplies the content type and, through its request source, the URL that is opened; the
     * channel's own URL is never read here.
     */
    public final StreamEntry response;

    /**
     * Only ever dismissed here; showing it is left to the caller.
     */
    public final AlertDialog dialog;


    /**
     * Comes from the caller with its target already set; run adds the URL as data and the extras,
     * then starts it.
     */
    public final Intent playerIntent;
    /**
     * Source of every player extra except the URL, and of the list name.
     */
    public final ChannelItem channel;
    /**
     * Receives only the IPTV_LISTNAME and IPTV_LISTURL extras before it is started.
     */
    public final Intent listIntent;
    /**
     * Mode 0 and every other value run the same steps, so callers may pass any mode.
     */
    public final int mode;

    /**
     * Only stores its arguments and checks none of them, so a null response, channel or intent
     * surfaces as an exception later in run.
     */
    public UsagiCoreListPlaybackLauncher(UsagiCoreListActivity activity, StreamEntry response, AlertDialog dialog, Intent playerIntent, ChannelItem channel, Intent listIntent, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.response = response;
        this.dialog = dialog;
        this.playerIntent = playerIntent;
        this.channel = channel;
        this.listIntent = listIntent;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The two locals are aliases of this object and its response and change nothing
                // about what is read.
                StreamEntry resp = this.response;

                UsagiCoreListPlaybackLauncher launcher = this;

                // A null content type skips both checks and opens the list screen with the source
                // URL.
                if (resp.mediaType.contentType() != null) {
                    // Playable media goes straight to the player
                    if (!resp.mediaType.contentType().mimeType.startsWith("text") && !resp.mediaType.contentType().mimeType.startsWith("audio/x-mpegurl") && !resp.mediaType.contentType().mimeType.startsWith("document")) {
                        // The dialog is dismissed first on every path, so it never stays over the
                        // started screen.
                        launcher.dialog.dismiss();
                        // This cast requires the request source to be a StreamSource; any other
                        // source type throws ClassCastException here.
                        launcher.playerIntent.setData(Uri.parse(((StreamSource) resp.request.source).url));
                        // Reached for types such as video/mp2t, application/x-mpegurl or
                        // audio/mpegurl, because only the prefixes text, audio/x-mpegurl and
                        // document are excluded. The test is case-sensitive, so Text/plain also
                        // lands here, while audio/x-mpegurl; charset=utf-8 still matches its
                        // prefix and goes to the list side.
                        launcher.playerIntent.putExtra("title", launcher.channel.getTitle());
                        // Title, description and logo URL are put even when null, unlike the
                        // header and DRM extras below.
                        launcher.playerIntent.putExtra("description", launcher.channel.description);
                        launcher.playerIntent.putExtra("logo_url", launcher.channel.logoUrl);
                        // The user agent and referer are added only when set, so the player gets
                        // no extra rather than a null one.
                        if (launcher.channel.userAgent != null) {
                            launcher.playerIntent.putExtra("useragent", launcher.channel.userAgent);
                        }
                        if (launcher.channel.referer != null) {
                            launcher.playerIntent.putExtra("referer", launcher.channel.referer);
                        }
                        // Only drmType 1, 2 and 3 produce a drmtype extra; 0 or any other value
                        // adds none.
                        if (launcher.channel.drmType != 0) {
                            if (launcher.channel.drmType == 2) {
                                launcher.playerIntent.putExtra("drmtype", "CLEARKEY");
                            } else if (launcher.channel.drmType == 1) {
                                launcher.playerIntent.putExtra("drmtype", "WIDEVINE");
                            } else if (launcher.channel.drmType == 3) {
                                launcher.playerIntent.putExtra("drmtype", "PLAYREADY");
                            }
                        }
                        // The key and licence URL are sent whenever they are set, even if no
                        // drmtype extra was added.
                        if (launcher.channel.drmKey != null) {
                            launcher.playerIntent.putExtra("drmkey", launcher.channel.drmKey);
                        }
                        if (launcher.channel.drmUrl != null) {
                            launcher.playerIntent.putExtra("drmurl", launcher.channel.drmUrl);
                        }
                        // Every player launch from this class carries this same marker pair.
                        launcher.playerIntent.putExtra("EXO_SNICKER", "USAGICORE_LIST");
                        // Worked example: a channel with drmType 1, a drmKey and no referer starts
                        // the player with drmtype WIDEVINE and drmkey set, and with no referer
                        // extra.
                        launcher.activity.startActivity(launcher.playerIntent);
                        // Without this return, control would leave both ifs and reach the
                        // null-content-type steps, dismissing again and starting the list screen
                        // as well.
                        return;
                    } else {
                        launcher.dialog.dismiss();
                        // Read once because the manifest test and the screen that follows both use
                        // it.
                        String url = ((StreamSource) resp.request.source).url;
                        // Smooth Streaming manifests are played; other lists open in the list screen
                        if (url.contains(".ism/Manifest") || url.contains(".ism/manifest") || url.contains(".isml/Manifest") || url.contains(".isml/manifest")) {
                            // This must carry the same extras as the playable branch above, so
                            // keep both in step when adding one.
                            launcher.playerIntent.setData(Uri.parse(url));
                            // A source URL ending in live.isml/Manifest and served as text/xml
                            // reaches here and plays. Only the spellings Manifest and manifest are
                            // tested, so a URL ending in .ism/MANIFEST opens as a list.
                            launcher.playerIntent.putExtra("title", launcher.channel.getTitle());
                            launcher.playerIntent.putExtra("description", launcher.channel.description);
                            launcher.playerIntent.putExtra("logo_url", launcher.channel.logoUrl);
                            if (launcher.channel.userAgent != null) {
                                launcher.playerIntent.putExtra("useragent", launcher.channel.userAgent);
                            }
                            if (launcher.channel.referer != null) {
                                launcher.playerIntent.putExtra("referer", launcher.channel.referer);
                            }
                            if (launcher.channel.drmType != 0) {
                                if (launcher.channel.drmType == 2) {
                                    launcher.playerIntent.putExtra("drmtype", "CLEARKEY");
                                } else if (launcher.channel.drmType == 1) {
                                    launcher.playerIntent.putExtra("drmtype", "WIDEVINE");
                                } else if (launcher.channel.drmType == 3) {
                                    launcher.playerIntent.putExtra("drmtype", "PLAYREADY");
                                }
                            }
                            if (launcher.channel.drmKey != null) {
                                launcher.playerIntent.putExtra("drmkey", launcher.channel.drmKey);
                            }
                            if (launcher.channel.drmUrl != null) {
                                launcher.playerIntent.putExtra("drmurl", launcher.channel.drmUrl);
                            }
                            launcher.playerIntent.putExtra("EXO_SNICKER", "USAGICORE_LIST");
                            // There is no return here; the one after the if-else ends both the
                            // manifest and the list sub-paths.
                            launcher.activity.startActivity(launcher.playerIntent);
                        } else {
                            // The list screen receives the channel title and the unchanged source
                            // URL.
                            launcher.listIntent.putExtra("IPTV_LISTNAME", launcher.channel.getTitle());
                            // A text/plain response whose URL ends in .m3u takes this path.
                            launcher.listIntent.putExtra("IPTV_LISTURL", url);
                            launcher.activity.startActivity(launcher.listIntent);
                        }
                        // Keeps the null-content-type steps below from also running after a screen
                        // was started.
                        return;
                    }
                }
                // This is reached only when the content type is null.
                launcher.dialog.dismiss();
                // The list extras use the same keys as the list branch above.
                launcher.listIntent.putExtra("IPTV_LISTNAME", launcher.channel.getTitle());
                // The manifest test sits only in the non-null branch, so with a null content type
                // even a URL ending in .ism/Manifest opens here as a list.
                launcher.listIntent.putExtra("IPTV_LISTURL", ((StreamSource) resp.request.source).url);
                launcher.activity.startActivity(launcher.listIntent);
                return;
            }
            // A step-for-step copy of case 0, so any change to one must be made to the other; in
            // both, each path dismisses the dialog and starts exactly one activity.
            default: {
                StreamEntry resp = this.response;

                UsagiCoreListPlaybackLauncher launcher = this;

                if (resp.mediaType.contentType() != null) {
                    // Playable media goes straight to the player
                    if (!resp.mediaType.contentType().mimeType.startsWith("text") && !resp.mediaType.contentType().mimeType.startsWith("audio/x-mpegurl") && !resp.mediaType.contentType().mimeType.startsWith("document")) {
                        launcher.dialog.dismiss();
                        // As in case 0, the URL comes from the request source, not from the
                        // channel.
                        launcher.playerIntent.setData(Uri.parse(((StreamSource) resp.request.source).url));
                        launcher.playerIntent.putExtra("title", launcher.channel.getTitle());
                        launcher.playerIntent.putExtra("description", launcher.channel.description);
                        launcher.playerIntent.putExtra("logo_url", launcher.channel.logoUrl);
                        if (launcher.channel.userAgent != null) {
                            launcher.playerIntent.putExtra("useragent", launcher.channel.userAgent);
                        }
                        if (launcher.channel.referer != null) {
                            launcher.playerIntent.putExtra("referer", launcher.channel.referer);
                        }
                        if (launcher.channel.drmType != 0) {
                            if (launcher.channel.drmType == 2) {
                                launcher.playerIntent.putExtra("drmtype", "CLEARKEY");
                            } else if (launcher.channel.drmType == 1) {
                                launcher.playerIntent.putExtra("drmtype", "WIDEVINE");
                            } else if (launcher.channel.drmType == 3) {
                                launcher.playerIntent.putExtra("drmtype", "PLAYREADY");
                            }
                        }
                        if (launcher.channel.drmKey != null) {
                            launcher.playerIntent.putExtra("drmkey", launcher.channel.drmKey);
                        }
                        if (launcher.channel.drmUrl != null) {
                            launcher.playerIntent.putExtra("drmurl", launcher.channel.drmUrl);
                        }
                        // Same marker pair as in case 0; nothing put in the intent records which
                        // mode ran.
                        launcher.playerIntent.putExtra("EXO_SNICKER", "USAGICORE_LIST");
                        launcher.activity.startActivity(launcher.playerIntent);
                        // Returns so the null-content-type steps at the end do not also run.
                        return;
                    } else {
                        launcher.dialog.dismiss();
                        String url = ((StreamSource) resp.request.source).url;
                        // Smooth Streaming manifests are played; other lists open in the list screen
                        if (url.contains(".ism/Manifest") || url.contains(".ism/manifest") || url.contains(".isml/Manifest") || url.contains(".isml/manifest")) {
                            // Manifest URLs served as text reach here, as in case 0.
                            launcher.playerIntent.setData(Uri.parse(url));
                            launcher.playerIntent.putExtra("title", launcher.channel.getTitle());
                            launcher.playerIntent.putExtra("description", launcher.channel.description);
                            launcher.playerIntent.putExtra("logo_url", launcher.channel.logoUrl);
                            if (launcher.channel.userAgent != null) {
                                launcher.playerIntent.putExtra("useragent", launcher.channel.userAgent);
                            }
                            if (launcher.channel.referer != null) {
                                launcher.playerIntent.putExtra("referer", launcher.channel.referer);
                            }
                            if (launcher.channel.drmType != 0) {
                                if (launcher.channel.drmType == 2) {
                                    launcher.playerIntent.putExtra("drmtype", "CLEARKEY");
                                } else if (launcher.channel.drmType == 1) {
                                    launcher.playerIntent.putExtra("drmtype", "WIDEVINE");
                                } else if (launcher.channel.drmType == 3) {
                                    launcher.playerIntent.putExtra("drmtype", "PLAYREADY");
                                }
                            }
                            if (launcher.channel.drmKey != null) {
                                launcher.playerIntent.putExtra("drmkey", launcher.channel.drmKey);
                            }
                            if (launcher.channel.drmUrl != null) {
                                launcher.playerIntent.putExtra("drmurl", launcher.channel.drmUrl);
                            }
                            launcher.playerIntent.putExtra("EXO_SNICKER", "USAGICORE_LIST");
                            // The manifest sub-path starts the player with the same extras as the
                            // playable branch above.
                            launcher.activity.startActivity(launcher.playerIntent);
                        } else {
                            launcher.listIntent.putExtra("IPTV_LISTNAME", launcher.channel.getTitle());
                            launcher.listIntent.putExtra("IPTV_LISTURL", url);
                            launcher.activity.startActivity(launcher.listIntent);
                        }
                        // Ends both sub-paths of this branch, keeping the final list steps from
                        // running.
                        return;
                    }
                }
                // Null content type: the same list launch as at the end of case 0.
                launcher.dialog.dismiss();
                launcher.listIntent.putExtra("IPTV_LISTNAME", launcher.channel.getTitle());
                launcher.listIntent.putExtra("IPTV_LISTURL", ((StreamSource) resp.request.source).url);
                launcher.activity.startActivity(launcher.listIntent);
                return;
            }
        }
    }
}
