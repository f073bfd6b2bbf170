package presenters;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.r2_2;

import app.dispatch.DispatchRunnable;

import com.mimelor.dangoplayeruni.R;

import g5.VideoItem;

import java.io.IOException;

/** The card presenter of the TV album grid: a video's title and its thumbnail. */
public class VideoPresenter extends Presenter {

    @Override
    public r2_2 onCreateViewHolder(ViewGroup parent) {
        return new r2_2(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(r2_2 viewHolder, Object item) {
        VideoItem video = (VideoItem) item;
        ((TextView) viewHolder.view.findViewById(R.id.card_title)).setText(video.title);
        ImageView image = viewHolder.view.findViewById(R.id.card_image);
        image.setImageResource(R.drawable.vid_cover_a12);
        new Thread(new DispatchRunnable(video, new Handler(Looper.getMainLooper()), image, 14)).start();
    }

    /** Runs on a worker: loads the video's thumbnail and hands it to the view on the handler. */
    public static void loadImage(VideoItem video, Handler handler, ImageView view) {
        if (android.os.Build.VERSION.SDK_INT < 29) {
            return; // ContentResolver.loadThumbnail needs API 29; the card keeps its placeholder
        }
        try {
            Bitmap thumbnail = view.getContext().getContentResolver().loadThumbnail(video.contentUri, new Size(399, 300), null);
            handler.post(() -> view.setImageBitmap(thumbnail));
        } catch (IOException | RuntimeException e) {
            Log.i("THUMBNAIL", "No thumbnail for " + video.contentUri);
        }
    }
}
