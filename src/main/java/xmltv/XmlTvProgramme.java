package xmltv;

import artwork.Artwork;

/**
 * One programme element of an XMLTV guide. uri is the id of its channel; startTime and duration
 * are the start and stop times in epoch milliseconds (duration holds the stop time).
 */
public final class XmlTvProgramme {
    public String uri;
    public long startTime;
    public long duration;
    public String title;
    public String description;
    public String subTitle;
    public Artwork icon;
}
