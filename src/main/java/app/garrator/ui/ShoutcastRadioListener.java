package app.garrator.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.media.list.IndexSelectionListener;
import radio.Station;
import device.TvDeviceUtil;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.DispatchTask;

import q0.n1_2;
import q0.q1_2;
import androidx.appcompat.app.AlertDialog;

/**
 * Starts a station load when an item is selected, and applies window insets to the radio screen.
 */
public final class ShoutcastRadioListener implements q0.o_2, IndexSelectionListener
{
 public final ShoutcastRadioActivity activity;

 public ShoutcastRadioListener(ShoutcastRadioActivity activity)
 {
  this.activity = activity;
 }

 @Override
 public void onItemSelected(int index)
 {
  // index must lie within pendingItems, or get throws.
  Station station = (Station) activity.pendingItems.get(index);

  AlertDialog.Builder loadDialog = new AlertDialog.Builder(activity.self, R.style.LoadingDialogStyle);
  loadDialog.setView(activity.getLayoutInflater().inflate(R.layout.lists_loadcontent_dialog, null));
  loadDialog.a.l = false;
  Dialog dialog = loadDialog.create();
  dialog.show();
  // Handler() binds to the calling thread's Looper, so this must run on a thread that has one; it
  // is created before the worker thread starts.
  Handler handler = new Handler();
  // This replaces the calling thread's policy for the rest of that thread's life, not just for
  // this call.
  StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
  StrictMode.setThreadPolicy(policy);
  new Thread(new DispatchTask(activity, station, handler, dialog, 7)).start();
 }

 @Override
 public q1_2 u(View view, q1_2 insets)
 {
  n1_2 provider = insets.a;
  // system bar insets for sizing elements based on screen edges
  i0.b_2 systemInsets = provider.f(519);
  i0.b_2 imeInsets = provider.f(8);
  // offset by the system bottom inset when the type 8 bottom inset is at least twice as large
  int controlsOffset = 0;
  // Same offset rule as the other screens: controlsOffset equals systemInsets.d when applied.
  if(imeInsets.d >= systemInsets.d + systemInsets.d)
  {
   controlsOffset = imeInsets.d - (imeInsets.d - systemInsets.d);
  }
  // display cutout insets
  final i0.b_2 cutoutInsets = provider.f(128);
  // apply screen margins so elements stay clear of the system bars
  ViewGroup.MarginLayoutParams viewLayout = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
  viewLayout.leftMargin = systemInsets.a + cutoutInsets.a;
  viewLayout.topMargin = systemInsets.b;
  viewLayout.bottomMargin = imeInsets.d;
  viewLayout.rightMargin = systemInsets.c + cutoutInsets.c;
  view.setLayoutParams(viewLayout);
  // screen content
  final RecyclerView list = (RecyclerView) view.findViewById(R.id.mediaList);
  // The bottom padding drops to cutoutInsets.d when the offset applies; the other sides are set to
  // 0.
  list.setPadding(0, 0, 0, (systemInsets.d + cutoutInsets.d) - controlsOffset);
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
