/*
 * Opens or shuts a content section on each click, swaps the arrow icon to match, and records the
 * new state in the AtomicBoolean the caller supplies.
 */
package app.garrator.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mimelor.dangoplayeruni.R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExpandToggleListener implements View.OnClickListener
{
 public final AtomicBoolean expanded;
 public final ImageView arrowIcon;
 public final LinearLayout contentLayout;

 public ExpandToggleListener(AtomicBoolean flag, ImageView arrowIcon, LinearLayout contentLayout)
 {
  expanded = flag;
  this.arrowIcon = arrowIcon;
  this.contentLayout = contentLayout;
 }

 @Override
 public void onClick(View v)
 {
  boolean newState;
  int iconResource;
  // The flag's starting value must match the layout's starting visibility, or the first click
  // hides a section that is already hidden. GONE also frees the section's space in the layout.
  if (!expanded.get())
  {
   // show content
   iconResource = R.drawable.ic_icon_dropdown_menu_close;
   contentLayout.setVisibility(View.VISIBLE);
   newState = true;
  }
  else
  {
   // hide content
   iconResource = R.drawable.ic_icon_dropdown_menu;
   contentLayout.setVisibility(View.GONE);
   newState = false;
  }
  arrowIcon.setImageResource(iconResource);
  expanded.set(newState);
 }
}
