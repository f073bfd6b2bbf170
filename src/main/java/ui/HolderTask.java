package ui;

import com.mimelor.dangoplayeruni.R;

import app.media.list.VideoViewHolder;

/** UI-thread step for a list row. Kind 3: a video thumbnail failed to load, so the row keeps the plain video cover. */
public final class HolderTask implements Runnable {
    public final int kind;
    public final Object holder;

    public HolderTask(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        ((VideoViewHolder) holder).thumbnailImage.setImageResource(R.drawable.vid_cover_a12);
    }
}
