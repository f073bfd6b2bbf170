/*
 * A Runnable whose five untyped fields change meaning with mode, so one class carries two kinds of
 * deferred work. In mode 0 it loads a video thumbnail through VideoListAdapter.loadThumbnail. In
 * any other mode it changes the player queue of a bound service session and then dispatches a
 * session task.
 */
package app.media.list;

import android.os.Handler;
import android.util.SparseBooleanArray;

import java.util.List;

import player.PlayerFlags;

import service.ServiceBinding;

import session.PlayerHolder;
import session.SessionCore;
import session.SessionTask;

public final class DeferredUpdateTask implements Runnable {
    public final Object target;
    public final int position;
    public final Object payload;
    public final Object holder;
    public final int mode;

    public DeferredUpdateTask(Object target, int position, Object payload, Object holder, int mode) {
        this.target =target;
        this.position =position;
        this.payload=payload;
        this.holder=holder;
        this.mode=mode;
    }

    @Override public final void run() {
        switch (mode){
            case 0:
                VideoListAdapter adapter = (VideoListAdapter)target;
                Handler handler = (Handler)payload;
                VideoViewHolder viewHolder = (VideoViewHolder)holder;
                // This load blocks; VideoListAdapter starts this Runnable on a new Thread, so the
                // wait happens off the binding thread.
                VideoListAdapter.loadThumbnail(adapter, position, handler, viewHolder);
            break;
            default:
                ServiceBinding binding = (ServiceBinding)target;
                List items = (List)payload;
                SessionTask task = (SessionTask)holder;
                PlayerHolder playerHolder = ((SessionCore)binding.session).playerHolder;

                // A position of -1 means replace the whole queue; any other value, such as 2, is
                // passed to insertItems as the insert index.
                if(position==-1){
                    playerHolder.queue.replaceItems(items);
                }else {
                    playerHolder.queue.insertItems(position,items);
                }
                new SparseBooleanArray().append(20, true);
                Object flags = PlayerFlags.EMPTY;
                // The task is dispatched only after the queue has been replaced or extended.
                playerHolder.dispatch(task);
            }
    }
}
