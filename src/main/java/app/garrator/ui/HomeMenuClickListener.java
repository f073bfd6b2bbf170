/*
 * Routes home-menu button clicks by the action code fixed at construction. 0 opens the sample list
 * screen with a preset name and address, 1 shows the add-list dialog and wires its save button, 2
 * restarts the app at its main screen, and any other value opens the send-list welcome screen.
 */
package app.garrator.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mimelor.dangoplayeruni.MainActivity;
import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.HomeActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.SendListWelcomeActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.UsagiCoreListActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;

public final class HomeMenuClickListener implements View.OnClickListener
{
 public final HomeActivity activity;
 public final int action;

 public HomeMenuClickListener(HomeActivity activity, int action)
 {
  this.action = action;
  this.activity = activity;
 }

 @Override
 public void onClick(View v)
 {
  Intent intent;
  // The default label sits before case 0, but every branch ends in break, so the order of the
  // labels changes nothing.
  switch (action)
  {
   case 1:
   {
    // add new list button
    // The dialog is created before the save button is wired so the button's listener can close it;
    // ActionClickListener mode 0 casts it to AlertDialog.
    MaterialAlertDialogBuilder addDialog = new MaterialAlertDialogBuilder(activity, 0);
    LayoutInflater dbInflater = activity.getLayoutInflater();
    View dialogLayout = dbInflater.inflate(R.layout.add_list_dialog, null);
    addDialog.i(dialogLayout);
    addDialog.h(R.string.dbadd_addlist);
    addDialog.a.c = R.drawable.ic_icon_addlist;
    Dialog dbDialog = addDialog.create();
    final EditText dbTitle = (EditText) dialogLayout.findViewById(R.id.dbtitle);
    final EditText dbSource = (EditText) dialogLayout.findViewById(R.id.dburl);
    final Button button_save = (Button) dialogLayout.findViewById(R.id.savelist);
    // Checking the input and dismissing the dialog happen in the save listener, so an invalid
    // entry leaves this dialog showing.
    button_save.setOnClickListener(new ActionClickListener(activity, dbTitle, dbSource, dbDialog, 0));
    dbDialog.show();
    break;
   }
   case 2:
   {
    // relaunch the main activity
    intent = new Intent(activity.appContext.getApplicationContext(), MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // NEW_TASK combined with CLEAR_TASK discards the current task's activities, so Back from the
    // relaunched main screen does not return here.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    activity.startActivity(intent);
    break;
   }
   default:
   {
    // start sendlist content
    intent = new Intent(activity.appContext.getApplicationContext(), SendListWelcomeActivity.class);
    activity.startActivity(intent);
    break;
   }
   case 0:
   {
    // start sample content
    intent = new Intent(activity, UsagiCoreListActivity.class);
    intent.putExtra("IPTV_LISTNAME", "GarraTor Samples");
    intent.putExtra("IPTV_LISTURL", "https://lists.example/GarraTor/samples.m3u");
    activity.startActivity(intent);
    break;
   }
  }
 }
}
