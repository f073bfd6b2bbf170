/*
 * Serves the home screen in two roles. As a scroll callback it switches the add button between two
 * states by scroll position. As an insets callback it turns system, type 8 and cutout insets into
 * margins, heights and visibility for the root view, the content list, the add button and the
 * navigation bar background. All the bottom sizes share one offset, which removes the system
 * bottom inset when the type 8 bottom inset is large, since the root view's bottom margin then
 * already equals that larger inset.
 */
package app.garrator.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import device.TvDeviceUtil;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.HomeActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import q0.n1_2;
import q0.q1_2;

public final class HomeLayoutListener implements q0.o_2, u0.f_2
{
 public final HomeActivity activity;

 public HomeLayoutListener(HomeActivity activity)
 {
  this.activity = activity;
 }

 @Override
 public void a(NestedScrollView nestedScrollView, int scrollY)
 {
  // The single & evaluates both sides. l(2) fires only for scrollY above 0 while i0 is true, and
  // l(3) only at 0 or less while i0 is false; other combinations do nothing.
  if(scrollY > 0 & activity.addFab.i0)
  {
   activity.addFab.l(2);
  }
  else if(scrollY <= 0 & !activity.addFab.i0)
  {
   activity.addFab.l(3);
  }
 }

 @Override
 public q1_2 u(View view, q1_2 insets)
 {
  n1_2 provider = insets.a;
  i0.b_2 systemInsets = provider.f(519);
  i0.b_2 imeInsets = provider.f(8);
  // offset by the system bottom inset when the type 8 bottom inset is at least twice as large
  int controlsOffset = 0;
  // The right side reduces to systemInsets.d, so the offset equals the system bottom inset. For
  // example, system 48 and type 8 at 800 gives 800 >= 96 and an offset of 48, so the content
  // margin below becomes the cutout bottom plus the 90dp gap.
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
  // 90dp to pixels for content bottom margin
  final int contentMarginPx = Math.round(Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f * 90.0f);
  // 20dp to pixels for FAB button margins
  final int fabMarginPx = Math.round(Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f * 20.0f);
  // screen content
  LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
  ViewGroup.MarginLayoutParams contentMargins = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
  contentMargins.bottomMargin = (systemInsets.d + cutoutInsets.d) + contentMarginPx - controlsOffset;
  contentMargins.leftMargin = 0;
  contentMargins.topMargin = 0;
  contentMargins.rightMargin = 0;
  contentLayout.setLayoutParams(contentMargins);
  // add button layout
  ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) view.findViewById(R.id.addFab);
  ViewGroup.MarginLayoutParams fabMargins = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
  fabMargins.bottomMargin = (systemInsets.d + cutoutInsets.d) + fabMarginPx - controlsOffset;
  fabMargins.leftMargin = fabMarginPx;
  fabMargins.topMargin = fabMarginPx;
  fabMargins.rightMargin = fabMarginPx;
  fab.setLayoutParams(fabMargins);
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
