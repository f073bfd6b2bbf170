/*
 * On a dialog click, shows a sending toast and runs SendListTask on a new background thread with
 * the stored host and payload, so the click returns without waiting for the send.
 */
package app.garrator.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.tvlink.SendListTask;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.SendListActivity;

public final class SendDialogListener implements DialogInterface.OnClickListener
{
 public final SendListActivity activity;
 public final String host;
 public final String payload;

 public SendDialogListener(SendListActivity activity, String host, String payload)
 {
  this.activity = activity;
  this.host = host;
  this.payload = payload;
 }

 @Override
 public void onClick(DialogInterface dialog, int which)
 {
  Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.tvlink_sending), Toast.LENGTH_SHORT).show();
  // Each click starts a separate thread, so repeated clicks send again each time.
  Thread sendProcess = new Thread(new SendListTask(activity, host, payload, 1));
  sendProcess.start();
 }
}
