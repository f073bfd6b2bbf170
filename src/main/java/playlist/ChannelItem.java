package playlist;

import java.util.ArrayList;

/**
 * One playlist entry as PlaylistParser builds it: the EXTINF attributes, the request headers and
 * DRM values of its EXTVLCOPT/KODIPROP lines, and the stream URL.
 */
public class ChannelItem {
    public String tvgName;
    public String tvgLogo;
    public String tvgChno;
    public String tvgId;
    public String title;
    public String groupTitle;
    /** One tag per EPG URL of the playlist header. */
    public ArrayList<PlaylistTag> tags;
    public String userAgent;
    public String referer;
    public String host;
    public String origin;
    /** 0 none, 1 Widevine, 2 ClearKey, 3 PlayReady. */
    public int drmType;
    public String licenseUrl;
    public String licenseKey;
    public String url;
    public int index;

    /** The name to show: the title after the comma, else tvg-name; null when it has neither. */
    public String describe() {
        return title != null ? title : tvgName;
    }
}
