/*
 * Handles two dialog buttons, picked by which constructor built the listener. The one taking a
 * String id saves edits to an existing list, and the one taking a third EditText starts playback
 * of a typed stream address. Mode 1 uses the fields differently: nameField holds the address,
 * urlField the user agent, and extra the referer.
 */
package app.garrator.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.HomeActivity;
import androidx.appcompat.app.AlertDialog;

public final class ListEditClickListener implements View.OnClickListener
{
 public final HomeActivity activity;
 public final AlertDialog dialog;
 public final EditText nameField;
 public final EditText urlField;
 public final Object extra;
 public final int mode;

 public ListEditClickListener(HomeActivity activity, EditText nameField, EditText urlField, String extra, AlertDialog dialog)
 {
  mode = 0;
  this.activity = activity;
  this.nameField = nameField;
  this.urlField = urlField;
  this.extra = extra;
  this.dialog = dialog;
 }

 public ListEditClickListener(HomeActivity activity, AlertDialog dialog, EditText nameField, EditText urlField, EditText extra)
 {
  mode = 1;
  this.activity = activity;
  this.dialog = dialog;
  this.nameField = nameField;
  this.urlField = urlField;
  this.extra = extra;
 }

 @Override
 public void onClick(View view)
 {
  switch (mode)
  {
   case 0:
   {
    // edit list save button
    String editListId = (String) extra;
    if (nameField.getText().toString().isEmpty())
    {
     Toast.makeText(activity, activity.getString(R.string.toast_addname), Toast.LENGTH_SHORT).show();
    }
    else if (urlField.getText().toString().isEmpty())
    {
     Toast.makeText(activity, activity.getString(R.string.toast_addurl), Toast.LENGTH_SHORT).show();
    }
    else
    {
     Toast.makeText(activity, activity.getString(R.string.toast_listedited), Toast.LENGTH_SHORT).show();
     activity.dbHelper.updateList(nameField.getText().toString(), urlField.getText().toString(), editListId);
     activity.refreshLists();
     dialog.dismiss();
    }
    break;
   }
   default:
   {
    // play the mrl with the mobile player
    EditText referInput = (EditText) extra;
    // The dialog closes before the player starts, whatever was typed, and an empty address is
    // still parsed and set as the intent data.
    dialog.dismiss();
    Intent intent = new Intent(activity, ExoPlayerActivity.class);
    intent.setData(Uri.parse(String.valueOf(nameField.getText())));
    intent.putExtra("title", activity.getString(R.string.sidekick_title_onlinestream));
    intent.putExtra("description", String.valueOf(nameField.getText()));
    // Blank optional fields are left out of the intent rather than sent as empty strings, so those
    // extras are absent.
    if (!String.valueOf(urlField.getText()).equals(""))
    {
     intent.putExtra("useragent", String.valueOf(urlField.getText()));
    }
    if (!String.valueOf(referInput.getText()).equals(""))
    {
     intent.putExtra("referer", String.valueOf(referInput.getText()));
    }
    activity.startActivity(intent);
    break;
   }
  }
 }
}
