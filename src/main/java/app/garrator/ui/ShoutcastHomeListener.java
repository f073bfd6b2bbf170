package app.garrator.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioHomeActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.DispatchTask;

import app.media.list.IndexSelectionListener;
import q0.q1_2;
import radio.Station;
import androidx.appcompat.app.AlertDialog;

/**
 * The phone radio home: a station tap shows a loading dialog and a DispatchTask 8 thread fetches
 * the station's tune-in playlist and plays its first stream; and the screen's window insets, as
 * on the other list screens.
 */
public final class ShoutcastHomeListener implements q0.o_2, IndexSelectionListener {
    public final ShoutcastRadioHomeActivity activity;

    public ShoutcastHomeListener(ShoutcastRadioHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {
        // The list shows filteredItems: the loaded stations, or a search's results.
        Station station = (Station) activity.filteredItems.get(index);
        AlertDialog.Builder loadDialog = new AlertDialog.Builder(activity.self, R.style.LoadingDialogStyle);
        loadDialog.setView(activity.getLayoutInflater().inflate(R.layout.lists_loadcontent_dialog, null));
        loadDialog.a.l = false;
        AlertDialog dialog = loadDialog.create();
        dialog.show();
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new DispatchTask(activity, station, handler, dialog, 8)).start();
    }

    @Override
    public q1_2 u(View view, q1_2 insets) {
        return listeners.ListInsetsListener.apply(view, insets);
    }
}
