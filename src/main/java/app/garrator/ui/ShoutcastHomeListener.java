package app.garrator.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioHomeActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.DispatchTask;

import app.media.list.IndexSelectionListener;
import device.TvDeviceUtil;
import q0.n1_2;
import q0.q1_2;
import radio.Station;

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
        h.i loadDialog = new h.i(activity.self, R.style.LoadingDialogStyle);
        loadDialog.setView(activity.getLayoutInflater().inflate(R.layout.lists_loadcontent_dialog, null));
        loadDialog.a.l = false;
        h.j_2 dialog = loadDialog.create();
        dialog.show();
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new DispatchTask(activity, station, handler, dialog, 8)).start();
    }

    @Override
    public q1_2 u(View view, q1_2 insets) {
        n1_2 provider = insets.a;
        i0.b_2 systemInsets = provider.f(519);
        i0.b_2 imeInsets = provider.f(8);
        i0.b_2 cutoutInsets = provider.f(128);
        int imeOffset = imeInsets.d >= systemInsets.d + systemInsets.d ? systemInsets.d : 0;
        ViewGroup.MarginLayoutParams viewLayout = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        viewLayout.leftMargin = systemInsets.a + cutoutInsets.a;
        viewLayout.topMargin = systemInsets.b;
        viewLayout.bottomMargin = imeInsets.d;
        viewLayout.rightMargin = systemInsets.c + cutoutInsets.c;
        view.setLayoutParams(viewLayout);
        int bottomSpace = systemInsets.d + cutoutInsets.d - imeOffset;
        RecyclerView list = view.findViewById(R.id.mediaList);
        list.setPadding(0, 0, 0, bottomSpace);
        LinearLayout navBg = view.findViewById(R.id.navbarBg);
        ViewGroup.LayoutParams bgLayout = navBg.getLayoutParams();
        bgLayout.height = bottomSpace;
        navBg.setLayoutParams(bgLayout);
        navBg.setVisibility(TvDeviceUtil.isTvDevice(activity) ? View.GONE : View.VISIBLE);
        return q1_2.b;
    }
}
