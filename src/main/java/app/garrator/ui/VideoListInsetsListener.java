/*
 * Fits the video list's root view to the window insets. It sets the root's margins from three
 * inset sets, then pads the list and sizes the nav-bar background view by one shared bottom space.
 * On TV devices that background view is hidden.
 */
package app.garrator.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.VideoListActivity;

import device.TvDeviceUtil;

public final class VideoListInsetsListener implements OnApplyWindowInsetsListener {

    public final VideoListActivity activity;


    public VideoListInsetsListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Type masks 519, 8 and 128 each select a different set of insets from the same window.
        Insets systemInsets = windowInsets.getInsets(519);
        int imeOffset = 0;

        Insets imeInsets = windowInsets.getInsets(8);
        Insets cutoutInsets = windowInsets.getInsets(128);
        // This gives systemInsets.bottom when imeInsets.bottom is at least twice it, else 0. With
        // system bottom 48 and ime bottom 300: 300 ≥ 96, so the offset is 48. With ime bottom 0,
        // the offset is 0.
        imeOffset = imeInsets.bottom >= systemInsets.bottom + systemInsets.bottom ? imeInsets.bottom - (imeInsets.bottom - systemInsets.bottom) : 0;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = cutoutInsets.left + systemInsets.left;
        layoutParams.topMargin = systemInsets.top;
        // The bottom margin follows imeInsets alone.
        layoutParams.bottomMargin = imeInsets.bottom;
        layoutParams.rightMargin = cutoutInsets.right + systemInsets.right;
        view.setLayoutParams(layoutParams);

        // The list and the navigation bar background share the same bottom space
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // With system bottom 48, cutout bottom 0 and ime bottom 300, this is 0+48−48 = 0. With ime
        // bottom 0 it is 48.
        int bottomSpace = cutoutInsets.bottom + systemInsets.bottom - imeOffset;
        recyclerView.setPadding(0, 0, 0, bottomSpace);

        LinearLayout navbarBg = (LinearLayout) view.findViewById(R.id.navbarBg);
        ViewGroup.LayoutParams navbarParams = navbarBg.getLayoutParams();
        navbarParams.height = bottomSpace;
        navbarBg.setLayoutParams(navbarParams);
        // The height is set even on TV, where the view is then hidden.
        if (TvDeviceUtil.isTvDevice(activity)) {
            navbarBg.setVisibility(View.GONE);
        } else {
            navbarBg.setVisibility(View.VISIBLE);
        }
        // CONSUMED stops these insets from reaching child views, so the children get no insets of
        // their own.
        return WindowInsetsCompat.CONSUMED;
    }
}
