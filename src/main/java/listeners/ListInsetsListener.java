package listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.UsagiCoreListActivity;

import device.TvDeviceUtil;
import q0.q1_2;

/**
 * Window insets of the phone IPTV list: the content clears the system bars and cutouts, the list
 * keeps its last rows above the navigation bar, and the navigation bar background takes its height.
 */
public final class ListInsetsListener implements q0.o_2 {
    public final UsagiCoreListActivity activity;

    public ListInsetsListener(UsagiCoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public q1_2 u(View view, q1_2 insets) {
        return apply(view, insets);
    }

    /** The insets of a phone list screen (also the radio home's). */
    public static q1_2 apply(View view, q1_2 insets) {
        i0.b_2 systemInsets = insets.a.f(519);
        i0.b_2 imeInsets = insets.a.f(8);
        i0.b_2 cutoutInsets = insets.a.f(128);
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
        navBg.setVisibility(TvDeviceUtil.isTvDevice(view.getContext()) ? View.GONE : View.VISIBLE);
        return q1_2.b;
    }
}
