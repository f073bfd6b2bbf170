package playlist;

import java.util.ArrayList;

/**
 * One playlist entry as PlaylistParser builds it: the EXTINF attributes, the request headers and
 * DRM values of its EXTVLCOPT/KODIPROP lines, and the stream URL.
 */
public class ChannelItem {
    public String tvgName;
    public String logoUrl;
    public String tvgChno;
    public String tvgId;
    public String title;
    public String groupTitle;
    public String description;
    /** One tag per EPG URL of the playlist header. */
    public ArrayList<PlaylistTag> tags;
    public String userAgent;
    public String referer;
    public String host;
    public String origin;
    /** 0 none, 1 Widevine, 2 ClearKey, 3 PlayReady. */
    public int drmType;
    /** The licence URL and the key, from KODIPROP license_key. */
    public String drmUrl;
    public String drmKey;
    public String url;
    public int index;
    /** The live-channel app link the EPG sync gives the entry's channel. */
    public String appLinkText;
    public int appLinkColor;
    public String appLinkIconUri;
    public String appLinkPosterArtUri;
    public String appLinkIntentUri;

    /**
     * The name to show, which a search also matches: the title after the comma, else tvg-name;
     * null when it has neither.
     */
    public String getTitle() {
        return title != null ? title : tvgName;
    }
}
