/*
 * Checks under Robolectric that ShoutcastParser turns SHOUTCAST directory answers into Station and
 * Genre objects. In these tests the constructor argument 3 reads a stationlist and 2 reads a
 * genrelist.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import radio.Genre;
import radio.Station;

/** The SHOUTCAST directory answers as the radio screens parse them. */
@RunWith(RobolectricTestRunner.class)
public class ShoutcastParserTest {

    /**
     * The parser takes a stream, so the text is handed over as UTF-8 bytes.
     */
    private static ByteArrayInputStream xml(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void stationListGivesTuneInUrls() throws Exception {
        // Both element forms, one with a closing tag and one self-closed, must each give a
        // station. The expected URL is built from the station id on the yp host, not from the
        // tunein base given.
        ArrayList stations = new ShoutcastParser(3).parse(xml("<?xml version=\"1.0\"?><stationlist>"
                + "<tunein base=\"/sbin/tunein-station.pls\"></tunein>"
                + "<station name=\"Jazz FM\" mt=\"audio/mpeg\" id=\"42\" genre=\"Jazz\" lc=\"900\"></station>"
                + "<station name=\"Rock 1\" id=\"7\" genre=\"Rock\"/></stationlist>"));
        assertEquals(2, stations.size());
        Station jazz = (Station) stations.get(0);
        assertEquals("Jazz FM", jazz.name);
        assertEquals("Jazz", jazz.genre);
        assertEquals("http://yp.shoutcast.com/sbin/tunein-station.m3u?id=42", jazz.url);
        // Indexes follow list order from zero, so the second station has index 1.
        assertEquals(1, ((Station) stations.get(1)).index);
    }

    @Test
    public void genreListGivesGenreSearchUrls() throws Exception {
        ArrayList genres = new ShoutcastParser(2).parse(xml("<genrelist><genre name=\"Blues\"></genre><genre name=\"Pop\"/></genrelist>"));
        assertEquals(2, genres.size());
        Genre pop = (Genre) genres.get(1);
        assertEquals("Pop", pop.name);
        // The genre name is appended as the genre parameter of the genre-search URL.
        assertEquals("http://api.shoutcast.com/legacy/genresearch?k=YOUR_API_KEY&genre=Pop", pop.url);
    }
}
