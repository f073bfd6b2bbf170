/*
 * Dispatches dialog button clicks by mode, casting the target and value fields to the types each
 * branch needs. Mode 0 deletes a saved list and refreshes the home screen, and mode 1 opens the
 * send-list screen with a typed address. Any other mode copies the choices from a track selection
 * view into the player's parameters.
 */
package app.garrator.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import androidx.media3.ui.TrackSelectionView;

import com.mimelor.dangoplayeruni.mobileui.activities.HomeActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.SendListActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.SendListWelcomeActivity;

import java.util.Map;

import androidx.media3.ui.TrackSelectionDialogBuilder;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import w1.l1_2;
import androidx.media3.common.Player;

public final class OptionClickListener implements DialogInterface.OnClickListener
{
 public final Object target;
 public final Object value;
 public final int mode;

 public OptionClickListener(Object target, int mode, Object value)
 {
  this.mode = mode;
  this.target = target;
  this.value = value;
 }

 @Override
 public void onClick(DialogInterface dialog, int which)
 {
  switch (mode)
  {
   case 0:
   {
    // delete the list
    HomeActivity activity = (HomeActivity) target;
    String deleteListId = (String) value;
    SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
    // The id is bound as a query argument instead of being joined into the where clause, and the
    // database is closed before refreshLists runs.
    db.delete("tbl_onlinelists", "ID=?", new String[]{String.valueOf(deleteListId)});
    db.close();
    activity.refreshLists();
    break;
   }
   case 1:
   {
    // open the sendlist screen for the entered address
    SendListWelcomeActivity activity = (SendListWelcomeActivity) target;
    EditText setupIp = (EditText) value;
    Intent receiverIntent = new Intent(activity.getApplicationContext(), SendListActivity.class);
    // The address text is passed on exactly as typed, with no check of its format.
    receiverIntent.putExtra("ATV_IP", String.valueOf(setupIp.getText()));
    activity.startActivity(receiverIntent);
    break;
   }
   default:
   {
    // update track selection
    TrackSelectionDialogBuilder dialogBuilder = (TrackSelectionDialogBuilder) target;
    TrackSelectionView selectionView = (TrackSelectionView) value;
    f2.p_2 currentInfo = (f2.p_2) dialogBuilder.f;
    boolean disableRenderer = selectionView.getIsDisabled();
    Map<TrackGroup, TrackSelectionOverride> overrides = selectionView.getOverrides();
    Player player = (Player) currentInfo.o;
    int rendererIndex = currentInfo.n;
    if (player.Z(29))
    {
     l1_2 parametersBuilder = player.z0().a();
     // The renderer's disabled flag and the d call are applied first, then every override value
     // from the view is added. The map keys are ignored, and an empty map leaves only the two
     // renderer calls.
     parametersBuilder.n(rendererIndex, disableRenderer);
     parametersBuilder.d(rendererIndex);
     for (TrackSelectionOverride override : overrides.values())
     {
      parametersBuilder.a(override);
     }
     player.X(parametersBuilder.b());
    }
    break;
   }
  }
 }
}
