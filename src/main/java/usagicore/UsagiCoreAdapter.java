package usagicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimelor.dangoplayeruni.R;

import java.util.List;

import app.media.list.IndexSelectionListener;
import e5.ChannelCatalog;
import playlist.ChannelItem;
import recycler.BaseHolder;
import recycler.ExecutorHost;

/**
 * The phone player's side list in USAGICORE_LIST mode: the channels of the open IPTV list
 * (ChannelCatalog.channels). A tap goes to listener with the row's position. The static getters
 * give what app.ui.support.DispatchRunnable 4 hands to the player when it switches channel.
 */
public final class UsagiCoreAdapter extends ExecutorHost {
    public final int mode;
    public IndexSelectionListener listener;

    public UsagiCoreAdapter(int mode) {
        this.mode = mode;
    }

    private static ChannelItem at(int position) {
        return (ChannelItem) ChannelCatalog.channels.get(position);
    }

    /** The user agent of channel position (the player's setupPlayer user agent). */
    public static String userAgentAt(int position) {
        return at(position).userAgent;
    }

    /** The referer of channel position (the player's setupPlayer referer). */
    public static String refererAt(int position) {
        return at(position).referer;
    }

    public static String urlAt(int position) {
        return at(position).url;
    }

    /** The DRM scheme name the player reads: WIDEVINE, CLEARKEY, PLAYREADY, or null. */
    public static String drmTypeAt(int position) {
        switch (at(position).drmType) {
            case 1:
                return "WIDEVINE";
            case 2:
                return "CLEARKEY";
            case 3:
                return "PLAYREADY";
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        List channels = ChannelCatalog.channels;
        return channels == null ? 0 : channels.size();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.snicker_list_item, parent, false);
        BaseHolder holder = new BaseHolder(view);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(holder.getPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        ChannelItem channel = at(position);
        ((TextView) holder.itemView.findViewById(R.id.snicker_item_title)).setText(channel.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.snicker_item_description)).setText(channel.groupTitle);
    }
}
