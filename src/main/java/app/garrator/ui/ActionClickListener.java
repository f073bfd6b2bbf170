/*
 * Handles two unrelated clicks through one listener, chosen by the mode passed to the constructor.
 * Mode 0 checks the add-list dialog and saves the new list, and any other mode applies a picked
 * track to a player. The four Object fields are cast per mode, so callers must pass them in the
 * order and types each branch casts to, or the click throws ClassCastException.
 */
package app.garrator.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.HomeActivity;

import e8.k0_2;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Player;
import androidx.appcompat.app.AlertDialog;

public final class ActionClickListener implements View.OnClickListener
{
 public final Object target;
 public final Object primary;
 public final Object secondary;
 public final Object extra;
 /**
  * 0 selects the add-list branch, and every other value falls through to the track branch.
  */
 public final int mode;

 public ActionClickListener(Object target, Object primary, Object secondary, Object extra, int mode)
 {
  this.mode = mode;
  this.target = target;
  this.primary = primary;
  this.secondary = secondary;
  this.extra = extra;
 }

 @Override
 public void onClick(View view)
 {
  switch (mode)
  {
   case 0:
   {
    // new list save button
    HomeActivity activity = (HomeActivity) target;
    EditText dbTitle = (EditText) primary;
    EditText dbSource = (EditText) secondary;
    AlertDialog dbDialog = (AlertDialog) extra;
    // Checks run in order and stop at the first empty field, so only one toast shows and the
    // dialog stays open for correction. Text made only of spaces is not empty and passes.
    if (dbTitle.getText().toString().isEmpty())
    {
     Toast.makeText(activity, activity.getString(R.string.toast_addname), Toast.LENGTH_SHORT).show();
    }
    else if (dbSource.getText().toString().isEmpty())
    {
     Toast.makeText(activity, activity.getString(R.string.toast_addurl), Toast.LENGTH_SHORT).show();
    }
    else
    {
     Toast.makeText(activity, activity.getString(R.string.toast_listadded), Toast.LENGTH_SHORT).show();
     activity.dbHelper.addList(dbTitle.getText().toString(), dbSource.getText().toString());
     activity.refreshLists();
     dbDialog.dismiss();
    }
    break;
   }
   default:
   {
    // apply the selected track override
    p4.e_2 host = (p4.e_2) target;
    Player player = (Player) primary;
    TrackGroup trackGroup = (TrackGroup) secondary;
    p4.m_2 selectedTrack = (p4.m_2) extra;
    // Nothing is changed or dismissed when player.Z(29) is false, so the dialog stays showing.
    if (player.Z(29))
    {
     player.X(player.z0().a().h(new TrackSelectionOverride(trackGroup, k0_2.n(Integer.valueOf(selectedTrack.b)))).n(selectedTrack.a.b.c, false).b());
     String trackName = selectedTrack.c;
     switch (host.f)
     {
      case 0:
       ((String[]) host.g.x.f)[1] = trackName;
       break;
      default:
       break;
     }
     host.e.C.dismiss();
    }
    break;
   }
  }
 }
}
