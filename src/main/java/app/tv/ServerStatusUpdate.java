/*
 * Posted to the UI thread by ServerTask. Kind 0 shows ServerActivity.statusText in the activity's
 * status view, and any other kind does nothing.
 */
package app.tv;

import com.mimelor.dangoplayeruni.tvui.activities.ServerActivity;

public final class ServerStatusUpdate implements Runnable {

    public final ServerTask owner;
    public final int kind;

    public ServerStatusUpdate(ServerTask owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.activity.statusView.setText(ServerActivity.statusText);
                break;
            default:
                // 无操作
                break;
        }
    }
}
