/*
 * Lists the videos in the shared static VideoItem.filteredVideos and uses each video's index as
 * its item id. Binding fills the title and path texts and starts a thumbnail load. From Android Q
 * on, a new thread runs DeferredUpdateTask in mode 0, which calls loadThumbnail and posts the
 * result to a Handler created on the binding thread. Older versions load the file through Glide
 * instead.
 */
package app.media.list;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.VideoListActivity;

import java.io.File;
import java.io.IOException;

import imaging.ImageOptions;

import recycler.BaseHolder;
import recycler.ExecutorHost;

import app.media2.TaskDispatcher;

import ui.HolderTask;
import app.garrator.ui.VideoListInsetsListener;

import g5.VideoItem;
import com.bumptech.glide.Glide;

public final class VideoListAdapter extends ExecutorHost {

    /**
     * Supplies the content resolver, resources and inflater context, so it must be set before any
     * holder is created or bound.
     */
    public VideoListActivity activity;
    public VideoListInsetsListener insetsListener;

    // Runs on a worker thread; results are posted back through the handler
    public static void loadThumbnail(VideoListAdapter adapter, int position, Handler taskHandler, VideoViewHolder taskHolder) {
        final VideoListActivity context = adapter.activity;
        // A holder rebound to another video meanwhile is left to that video's own load.
        final long videoId = VideoItem.filteredVideos.get(position).index;
        try {
            // ContentResolver.loadThumbnail exists only from Android Q on, which matches the
            // version check in onBindViewHolder; the thumbnail is requested at 399 by 300.
            Bitmap thumb = context.getContentResolver().loadThumbnail(VideoItem.filteredVideos.get(position).contentUri, new Size(399, 300), null);
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), thumb);
            if (taskHolder.getItemId() == videoId) {
                taskHandler.post(new TaskDispatcher(taskHolder, 26,drawable));
            }
        } catch (IOException e) { e.printStackTrace();
            if (taskHolder.getItemId() == videoId) {
                // On failure the holder is sent a HolderTask with code 3, under the same id check.
                taskHandler.post(new HolderTask(3,taskHolder));
            }
        }
    }
    @Override public final int getItemCount() {
            return VideoItem.filteredVideos.size();
    }

    @Override
    public final long getItemId(int position) {
        // These ids match the videoId that loadThumbnail captures, which lets its id check tell
        // whether a holder still shows the same video.
        return VideoItem.filteredVideos.get(position).index;
    }

    @Override
    public final void onBindViewHolder(BaseHolder holder, int position) {
        final VideoViewHolder videoHolder=(VideoViewHolder) holder;
        final ImageView placeholderImage = videoHolder.placeholderImage;
        final ImageView thumbnailImage = videoHolder.thumbnailImage;
        // The placeholder is reset on every bind, so a recycled row does not keep the previous
        // video's cover while the new load runs.
        placeholderImage.setImageResource(R.drawable.vid_cover_a12);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A Handler made here is bound to the calling thread's looper, so the results posted
            // from the worker run on the thread that did the binding.
            Handler taskHandler = new Handler();
            (new Thread(new DeferredUpdateTask(this,position,taskHandler,videoHolder,0))).start();
        } else {
            try {
                // Before Q, Glide loads from the file path; an OutOfMemoryError falls back to the
                // bundled cover.
                Glide.e(this.activity)
                        .o(Uri.fromFile(new File(String.valueOf(VideoItem.filteredVideos.get(position).fileUri.getPath()))))
                        .a((new ImageOptions().size(399, 300)))
                        .j(R.drawable.vid_cover_a12)
                        .e(R.drawable.vid_cover_a12)
                        .y(thumbnailImage);
            } catch (OutOfMemoryError e) {
                thumbnailImage.setImageResource(R.drawable.vid_cover_a12);
            }
        }

        videoHolder.iconText.setText(VideoItem.filteredVideos.get(position).title);
        videoHolder.pathText.setText(VideoItem.filteredVideos.get(position).fileUri.getPath());
    }

    @Override
    public final BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(this.activity).inflate(R.layout.video_list_item, parent, false);
        final VideoViewHolder holder=new VideoViewHolder(this, view);
        return holder;
    }
}
