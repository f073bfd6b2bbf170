package xmltv;

import artwork.Artwork;

/**
 * One programme element of an XMLTV guide. channelId is the id of its channel; startTime and
 * endTime are the start and stop times in epoch milliseconds.
 */
public final class XmlTvProgramme {
    public String channelId;
    public long startTime;
    public long endTime;
    public String title;
    public String description;
    public String subTitle;
    public Artwork icon;
}
