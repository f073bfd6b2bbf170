package app.tvlink;

import android.util.Log;
import android.widget.Toast;

import app.dispatch.MessageRunnable;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.SendListActivity;

import java.io.PrintWriter;

/**
 * Sends one saved list to the TV over the TV-link socket that SendListActivity opened
 * (app.ui.support.DispatchRunnable 18): the line "#IPTVLIST:" + name, then the URL, as the TV's
 * ServerTask reads them. Runs off the UI thread; on success MessageRunnable 27 shows the
 * "list sent" toast. Kind 1 is the only kind used.
 */
public final class SendListTask implements Runnable {
    /** The SendListActivity that holds the open writer. */
    public final Object activity;
    public final String name;
    public final String url;
    public final int kind;

    public SendListTask(Object activity, String name, String url, int kind) {
        this.activity = activity;
        this.name = name;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        final SendListActivity act = (SendListActivity) activity;
        PrintWriter writer = act.writer;
        boolean failed = writer == null;
        if (!failed) {
            writer.println("#IPTVLIST:" + name);
            writer.println(url);
            writer.flush();
            failed = writer.checkError();
        }
        if (failed) {
            Log.e("TVLINK", "Could not send the list to the TV");
            act.runOnUiThread(() -> Toast.makeText(act.getApplicationContext(),
                    act.getString(R.string.tvlink_send_error), Toast.LENGTH_SHORT).show());
            return;
        }
        act.runOnUiThread(new MessageRunnable(27, this));
    }
}
