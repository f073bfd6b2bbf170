/*
 * Turns an XMLTV document into an XmlTvListing in one pull pass. parse walks the children of the
 * tv element the parser sits on. It keeps an XmlTvChannel for each channel element and hands each
 * programme element to parseProgramme, while skip consumes any other element with all its children
 * so the walk stays at one depth. Every loop stops at the END_TAG at the depth where it began, so
 * the parser is left on that end tag for the caller.
 */
package xmltv;

import app.playlist2.XmlTvListing;
import app.playlist2.XmlTvChannel;

import artwork.Artwork;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads an XMLTV guide whose root tv element the parser is on: the channel ids as XmlTvChannels and
 * the programmes as XmlTvProgramme, in document order.
 */
public final class XmlTvParser {
    private XmlTvParser() {
    }

    /**
     * The parser must be on the tv START_TAG: getDepth then gives that element's depth, which its
     * own END_TAG also reports, while its children sit one level deeper.
     */
    public static XmlTvListing parse(XmlPullParser parser) throws XmlPullParserException, IOException, ParseException {
        ArrayList<XmlTvChannel> channels = new ArrayList<>();
        ArrayList<XmlTvProgramme> programmes = new ArrayList<>();
        int depth = parser.getDepth();
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT
                && !(event == XmlPullParser.END_TAG && parser.getDepth() == depth); event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if ("channel".equals(parser.getName())) {
                // A channel element without an id attribute still gives an XmlTvChannel, with a
                // null id; the element's children are skipped unread.
                channels.add(new XmlTvChannel(parser.getAttributeValue(null, "id")));
                skip(parser);
            } else if ("programme".equals(parser.getName())) {
                programmes.add(parseProgramme(parser));
            } else {
                skip(parser);
            }
        }
        return new XmlTvListing(channels, programmes);
    }

    private static XmlTvProgramme parseProgramme(XmlPullParser parser)
            throws XmlPullParserException, IOException, ParseException {
        XmlTvProgramme programme = new XmlTvProgramme();
        programme.channelId = parser.getAttributeValue(null, "channel");
        // A missing or unreadable start or stop throws ParseException out of the whole parse, not
        // only out of this programme.
        programme.startTime = parseTime(parser.getAttributeValue(null, "start"));
        programme.endTime = parseTime(parser.getAttributeValue(null, "stop"));
        int depth = parser.getDepth();
        for (int event = parser.next(); !(event == XmlPullParser.END_TAG && parser.getDepth() == depth);
                event = parser.next()) {
            // Ends the walk if the document runs out before the programme's end tag.
            if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // The null checks keep the first title, desc and sub-title; a second element of the
            // same name falls through to skip. nextText leaves the parser on the element's
            // END_TAG, so the next event belongs to the following sibling.
            if ("title".equals(name) && programme.title == null) {
                programme.title = parser.nextText();
            } else if ("desc".equals(name) && programme.description == null) {
                programme.description = parser.nextText();
            } else if ("sub-title".equals(name) && programme.subTitle == null) {
                programme.subTitle = parser.nextText();
            } else if ("icon".equals(name)) {
                // Each icon replaces the one before it, so the last icon's src wins, and src may
                // be null.
                programme.icon = new Artwork(parser.getAttributeValue(null, "src"));
                skip(parser);
            } else {
                skip(parser);
            }
        }
        return programme;
    }

    /** Skips the element the parser is on, children included. */
    private static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Same depth rule as parse: the loop ends at the END_TAG whose depth equals the start
        // tag's.
        int depth = parser.getDepth();
        for (int event = parser.next(); !(event == XmlPullParser.END_TAG && parser.getDepth() == depth);
                event = parser.next()) {
            if (event == XmlPullParser.END_DOCUMENT) {
                return;
            }
        }
    }

    /** An XMLTV time such as "20240101120000 +0000"; without an offset it is read as UTC. */
    static long parseTime(String value) throws ParseException {
        if (value == null) {
            throw new ParseException("missing time", 0);
        }
        String time = value.trim();
        SimpleDateFormat format;
        // Longer than 14 characters after trimming means an offset follows the 14 digits. Fourteen
        // digits, a space and a four-digit offset make 20 characters and take the Z pattern; the
        // 14 digits alone are read in UTC.
        if (time.length() > 14) {
            format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        } else {
            format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        // parse reads from the start of the string and ignores any text left after the pattern; a
        // string it cannot read throws ParseException.
        return format.parse(time).getTime();
    }
}
