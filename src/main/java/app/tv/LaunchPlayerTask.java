/*
 * Closes the progress dialog of a StreamCheckTask and opens ExoPlayerActivity on the channel's
 * stream URL. The holder's owner is cast to b0_2 and its n field to LiveChannelsSidePanelActivity.
 * That activity's own launching intent supplies the extras passed on to the player. The
 * constructor's kind selects a switch branch, but case 0 and the default branch run identical
 * steps. If the holder's dialog or owner chain has other types, run throws ClassCastException.
 */
package app.tv;

import app.playback.StringUtils;

import android.content.Intent;
import android.net.Uri;

import playback.StreamCheckTask;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.tvui.activities.LiveChannelsSidePanelActivity;

import f1.b0_2;

import androidx.appcompat.app.AlertDialog;

import http.StreamEntry;
import http.StreamSource;

public final class LaunchPlayerTask implements Runnable {
    public final StreamCheckTask holder;
    public final StreamEntry channel;

    public  final int kind;

    public LaunchPlayerTask(StreamCheckTask holder, StreamEntry channel, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.channel = channel;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                // holder.dialog must be an AlertDialog; it is dismissed before the player intent
                // is built.
                AlertDialog progressDialog = (AlertDialog) holder.dialog;
                progressDialog.dismiss();
                b0_2 request = (b0_2) holder.owner;
                LiveChannelsSidePanelActivity activity = (LiveChannelsSidePanelActivity) request.n;
                Intent intent = new Intent(activity.context, ExoPlayerActivity.class);
                // The player's data URI is the StreamSource url from the channel's request, parsed
                // as it stands.
                intent.setData(Uri.parse(((StreamSource) channel.request.source).url));

                // title and description go to copyExtra without any check, unlike the keys below.
                StringUtils.copyExtra(activity, "title", intent, "title");
                StringUtils.copyExtra(activity, "description", intent, "description");
                // copyExtra is called for useragent, referer and the three DRM keys only when the
                // side panel's launching intent holds a non-null string for that key.
                if (activity.getIntent().getStringExtra("useragent") != null)
                    StringUtils.copyExtra(activity, "useragent", intent, "useragent");
                if (activity.getIntent().getStringExtra("referer") != null)
                    StringUtils.copyExtra(activity, "referer", intent, "referer");
                if (activity
                        .getIntent()
                        .getStringExtra("drmtype")
                        != null)
                    StringUtils.copyExtra(activity, "drmtype", intent, "drmtype");
                if (activity
                        .getIntent()
                        .getStringExtra("drmkey")
                        != null)
                    StringUtils.copyExtra(activity, "drmkey", intent, "drmkey");
                if (activity
                        .getIntent()
                        .getStringExtra("drmurl")
                        != null)
                    StringUtils.copyExtra(activity, "drmurl", intent, "drmurl");

                activity.startActivity(intent);
                break;
            // This branch repeats case 0 step for step, so any change to the forwarded extras has
            // to be made in both branches.
            default:
                AlertDialog progressDialog1 = (AlertDialog) holder.dialog;
                progressDialog1.dismiss();
                b0_2 request1 = (b0_2) holder.owner;
                LiveChannelsSidePanelActivity activity1 = (LiveChannelsSidePanelActivity) request1.n;
                Intent intent1 = new Intent(activity1.context, ExoPlayerActivity.class);
                intent1.setData(Uri.parse(((StreamSource) channel.request.source).url));

                StringUtils.copyExtra(activity1, "title", intent1, "title");
                StringUtils.copyExtra(activity1, "description", intent1, "description");
                if (activity1.getIntent().getStringExtra("useragent") != null)
                    StringUtils.copyExtra(activity1, "useragent", intent1, "useragent");
                if (activity1.getIntent().getStringExtra("referer") != null)
                    StringUtils.copyExtra(activity1, "referer", intent1, "referer");
                if (activity1
                        .getIntent()
                        .getStringExtra("drmtype")
                        != null)
                    StringUtils.copyExtra(activity1, "drmtype", intent1, "drmtype");
                if (activity1
                        .getIntent()
                        .getStringExtra("drmkey")
                        != null)
                    StringUtils.copyExtra(activity1, "drmkey", intent1, "drmkey");
                if (activity1
                        .getIntent()
                        .getStringExtra("drmurl")
                        != null)
                    StringUtils.copyExtra(activity1, "drmurl", intent1, "drmurl");

                activity1.startActivity(intent1);
                break;
        }
    }
}
