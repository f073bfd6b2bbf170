package playlist;

import android.text.TextUtils;

import java.util.ArrayList;

import tvmodel.ProviderData;
import tvmodel.TvChannel;

/**
 * Turns playlist entries into TV provider channels. Each channel's provider data carries what the
 * live session needs to play it (url, userAgent, referer, usagicoreDrmType/Url/Key) and what the
 * guide sync reads (epgGuides, the EPG channel id, the artwork).
 */
public final class ChannelConverter {
    private ChannelConverter() {
    }

    /**
     * One channel per entry, numbered from 1 in list order. Its network id, which the sync matches
     * provider rows by, comes from its stream URL, so a channel keeps its row when others leave.
     */
    public static ArrayList<TvChannel> toChannels(ArrayList<ChannelItem> items) {
        ArrayList<TvChannel> channels = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ChannelItem item = items.get(i);
            TvChannel channel = new TvChannel();
            channel.originalNetworkId = String.valueOf(item.url).hashCode() & 0x7fffffff;
            channel.displayNumber = TextUtils.isEmpty(item.tvgChno) ? String.valueOf(i + 1) : item.tvgChno;
            channel.displayName = item.getTitle();
            channel.description = item.description != null ? item.description : item.groupTitle;
            channel.logoUrl = item.logoUrl;
            channel.appLinkText = item.appLinkText;
            channel.appLinkColor = item.appLinkColor;
            channel.appLinkIconUri = item.appLinkIconUri;
            channel.appLinkPosterArtUri = item.appLinkPosterArtUri;
            channel.appLinkIntentUri = item.appLinkIntentUri;
            ProviderData data = new ProviderData();
            data.put("url", item.url);
            data.put("userAgent", item.userAgent);
            data.put("referer", item.referer);
            if (item.drmType != 0) {
                data.put("usagicoreDrmType", String.valueOf(item.drmType));
            }
            data.put("usagicoreDrmUrl", item.drmUrl);
            data.put("usagicoreDrmKey", item.drmKey);
            if (item.tags != null && !item.tags.isEmpty() && !TextUtils.isEmpty(item.tvgId)) {
                ArrayList<String> guides = new ArrayList<>();
                for (PlaylistTag tag : item.tags) {
                    if (!TextUtils.isEmpty(tag.name)) {
                        guides.add(tag.name.trim());
                    }
                }
                if (!guides.isEmpty()) {
                    data.put("epgGuides", TextUtils.join(",", guides));
                    data.put(ProviderData.KEY_EPG_CHANNEL_ID, item.tvgId);
                }
            }
            data.put(ProviderData.KEY_ART_URI, item.logoUrl);
            channel.internalProviderData = data.toBytes();
            channels.add(channel);
        }
        return channels;
    }
}
