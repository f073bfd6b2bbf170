/*
 * Parses an XML directory listing from a stream into genre or station objects, chosen by mode.
 * parse builds a namespace-aware pull parser, moves to the root element and hands it to readGenres
 * or readStations, closing the stream even when parsing throws. Both readers walk the root's
 * direct children, turn each matching empty element's attributes into an object with a built URL,
 * and skip every other element with its whole subtree. Each object is numbered from the shared
 * index counter, which keeps counting across calls on the same instance.
 */
package app.media;

import android.net.Uri;
import android.util.Xml;

import app.playback.StringUtils;
import radio.Genre;
import radio.Station;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ShoutcastParser {
    // 2 reads a genre list, anything else a station list.
    public final int mode;
    /**
     * Next number to hand out; each parsed genre or station takes it and then increments it.
     */
    public int index;
    public ShoutcastParser(int mode) {
        this.mode = mode;
        this.index = 0;
    }
    /**
     * Starts numbering at index instead of 0.
     */
    public ShoutcastParser(int index, int mode) {
        this.mode = mode;
        this.index = index;
    }
    public ArrayList readGenres(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList genres = new ArrayList();
        // Throws XmlPullParserException unless the parser sits on a genrelist start tag, so
        // nextTag must have been called first, as parse does.
        parser.require(XmlPullParser.START_TAG, null, "genrelist");
        // Ends at the first end tag seen at this level, which is genrelist's own because every
        // child is consumed through its end tag; text and other events are ignored.
        while(parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() == XmlPullParser.START_TAG) {
                if(parser.getName().equals("genre")) {
                    parser.require(XmlPullParser.START_TAG, null, "genre");
                    // Read before nextTag, since attributes are only available while on the start
                    // tag.
                    String name = parser.getAttributeValue(null, "name");
                    // The element must be empty: nextTag then lands on its end tag, while nested
                    // elements or text make nextTag or the require below throw.
                    parser.nextTag();
                    parser.require(XmlPullParser.END_TAG, null, "genre");
                    Genre genre = new Genre();
                    genre.name = name;
                    // The name is URI-encoded before being appended, so a name like Hip Hop
                    // becomes Hip%20Hop in the query.
                    genre.url = StringUtils.concat("http://api.shoutcast.com/legacy/genresearch?k=YOUR_API_KEY&genre=", Uri.encode(name));
                    // Example: starting from 0, three genres get indices 0, 1 and 2, and index
                    // ends at 3.
                    int current = this.index;
                    genre.index = current;
                    this.index = current + 1;
                    genres.add(genre);
                } else {
                    if(parser.getEventType() != XmlPullParser.START_TAG) {
                        throw new IllegalStateException();
                    }
                    // Skip the unknown element including all nested elements.
                    int depth = 1;
                    while(depth != 0) {
                        switch(parser.next()) {
                            default:
                                continue;
                            case XmlPullParser.END_TAG:
                                --depth;
                                continue;
                            case XmlPullParser.START_TAG:
                                ++depth;
                        }
                    }
                }
            }
        }
        return genres;
    }
    public ArrayList readStations(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList stations = new ArrayList();
        // Same structure as readGenres, but with a stationlist root and station children.
        parser.require(XmlPullParser.START_TAG, null, "stationlist");
        while(parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() == XmlPullParser.START_TAG) {
                if(parser.getName().equals("station")) {
                    parser.require(XmlPullParser.START_TAG, null, "station");
                    String name = parser.getAttributeValue(null, "name");
                    String id = parser.getAttributeValue(null, "id");
                    // Missing attributes come back null from the parser.
                    String genre = parser.getAttributeValue(null, "genre");
                    parser.nextTag();
                    parser.require(XmlPullParser.END_TAG, null, "station");
                    Station station = new Station();
                    station.name = name;
                    station.genre = genre;
                    // The station id is appended as is, without encoding.
                    station.url = StringUtils.concat("http://yp.shoutcast.com/sbin/tunein-station.m3u?id=", id);
                    int current = this.index;
                    station.index = current;
                    this.index = current + 1;
                    stations.add(station);
                } else {
                    if(parser.getEventType() != XmlPullParser.START_TAG) {
                        throw new IllegalStateException();
                    }
                    // Skip the unknown element including all nested elements.
                    int depth = 1;
                    while(depth != 0) {
                        switch(parser.next()) {
                            default:
                                continue;
                            case XmlPullParser.END_TAG:
                                --depth;
                                continue;
                            case XmlPullParser.START_TAG:
                                ++depth;
                        }
                    }
                }
            }
        }
        return stations;
    }
    public ArrayList parse(InputStream stream) throws IOException, XmlPullParserException {
        switch(this.mode) {
            case 2:
                try {
                    XmlPullParser parser = Xml.newPullParser();
                    // With namespace processing on, require matches elements by local name with a
                    // null namespace.
                    parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
                    // A null encoding lets the parser detect it from the document.
                    parser.setInput(stream, null);
                    // Moves past the prolog and whitespace to the root start tag, which the
                    // readers require.
                    parser.nextTag();
                    ArrayList genres = readGenres(parser);
                    return genres;
                } finally {
                    // Closes the stream whether parsing returns or throws, so callers need not
                    // close it.
                    stream.close();
                }
            // Any mode other than 2 reads stations.
            default:
                try {
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
                    parser.setInput(stream, null);
                    parser.nextTag();
                    ArrayList stations = readStations(parser);
                    return stations;
                } finally {
                    stream.close();
                }
        }
    }
}
