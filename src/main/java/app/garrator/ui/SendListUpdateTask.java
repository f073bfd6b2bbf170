/*
 * Updates the send-list screen once loading has finished. Kind 0 hides the loading and error
 * views, fills a new list adapter from the store, and shows or hides the empty notice. Any other
 * kind hides the loading view and shows the error view.
 */
package app.garrator.ui;

import android.view.View;

import app.media.list.ListAdapter;
import app.ui.support.DispatchRunnable;

import com.mimelor.dangoplayeruni.mobileui.activities.SendListActivity;

import java.util.ArrayList;

public final class SendListUpdateTask implements Runnable
{
 public final int kind;
 public final DispatchRunnable holder;

 public SendListUpdateTask(DispatchRunnable holder, int kind)
 {
  this.kind = kind;
  this.holder = holder;
 }

 @Override
 public void run()
 {
  switch (kind)
  {
   case 0:
   {
    SendListActivity activity = (SendListActivity)holder.target;
    activity.loadWindow.setVisibility(View.GONE);
    activity.errorWindow.setVisibility(View.GONE);
    // The copy keeps later additions to or removals from the adapter's list out of the store's
    // list.
    activity.items = new ArrayList<>(activity.store.getLists());
    ListAdapter listAdapter = new ListAdapter(1);
    listAdapter.context = activity;
    listAdapter.items = activity.items;
    activity.adapter = listAdapter;
    activity.mediaList.setAdapter(listAdapter);
    activity.adapter.listener = activity;
    // Emptiness is read from the adapter's items, which is the same list just assigned.
    if (((ArrayList) activity.adapter.items).size() == 0)
    {
     // no items
     activity.noItemWindow.setVisibility(View.VISIBLE);
    }
    else
    {
     // hide no items warning
     activity.noItemWindow.setVisibility(View.GONE);
    }
   }
   break;
   default:
   {
    SendListActivity activity = (SendListActivity)holder.target;
    activity.loadWindow.setVisibility(View.GONE);
    activity.errorWindow.setVisibility(View.VISIBLE);
   }
   break;
  }
 }
}
