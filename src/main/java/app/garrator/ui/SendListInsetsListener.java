/*
 * Fits the send-list screen around system, type 8 and cutout insets. It sets the root view's
 * margins, pads the bottom of the media list, and sizes the navigation bar background, which it
 * hides on TV devices. It uses the same bottom offset rule as the home screen's insets listener.
 */
package app.garrator.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import device.TvDeviceUtil;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.SendListActivity;

import q0.n1_2;
import q0.q1_2;

public final class SendListInsetsListener implements q0.o_2
{
 public final SendListActivity activity;

 public SendListInsetsListener(SendListActivity activity)
 {
  this.activity = activity;
 }

 @Override
 public q1_2 u(View view, q1_2 insets)
 {
  n1_2 provider = insets.a;
  i0.b_2 systemInsets = provider.f(519);
  i0.b_2 imeInsets = provider.f(8);
  // offset by the system bottom inset when the type 8 bottom inset is at least twice as large
  int controlsOffset = 0;
  // When taken, the offset always equals systemInsets.d. For example, system 48 and type 8 at 30
  // fails the test 30 >= 96, so the offset is 0 and the list padding is 48 plus the cutout bottom.
  if(imeInsets.d >= systemInsets.d + systemInsets.d)
  {
   controlsOffset = imeInsets.d - (imeInsets.d - systemInsets.d);
  }
  // display cutout insets
  final i0.b_2 cutoutInsets = provider.f(128);
  ViewGroup.MarginLayoutParams viewLayout = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
  viewLayout.leftMargin = systemInsets.a + cutoutInsets.a;
  viewLayout.topMargin = systemInsets.b;
  viewLayout.bottomMargin = imeInsets.d;
  viewLayout.rightMargin = systemInsets.c + cutoutInsets.c;
  view.setLayoutParams(viewLayout);
  RecyclerView mediaListRV = (RecyclerView) view.findViewById(R.id.MediaListRV);
  // Using padding rather than a margin keeps the list's own box at full height while its last rows
  // clear the bottom bar.
  mediaListRV.setPadding(0, 0, 0, (systemInsets.d + cutoutInsets.d) - controlsOffset);
  // navigation bar background sized to the bottom inset
  LinearLayout navBg = (LinearLayout) view.findViewById(R.id.navbarBg);
  ViewGroup.LayoutParams bgLayout = navBg.getLayoutParams();
  bgLayout.height = (systemInsets.d + cutoutInsets.d) - controlsOffset;
  navBg.setLayoutParams(bgLayout);
  if (TvDeviceUtil.isTvDevice(activity))
  {
    // hide navigation bar background on Android TV devices
    navBg.setVisibility(View.GONE);
  }else{
    navBg.setVisibility(View.VISIBLE);
  }
  return q1_2.b;
 }
}
