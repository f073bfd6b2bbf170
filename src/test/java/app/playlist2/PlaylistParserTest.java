/*
 * Pins down how PlaylistParser reads M3U and PLS text into ChannelItems, which the list screens
 * rely on. For M3U this covers the EXTINF attributes and title, EXTVLCOPT headers, KODIPROP DRM
 * values and the header's EPG URL as a tag. For PLS it covers the numbered File, Title and Length
 * keys. M3U cases go through the stream overload and PLS cases through the String overload.
 */
package app.playlist2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playlist.ChannelItem;

/** The playlist rules the list screens rest on, through the parse driver they call. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistParserTest {

    /**
     * Wraps the text as a UTF-8 stream for the stream overload.
     */
    private static ArrayList parse(String text) throws Exception {
        return PlaylistParser.parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void m3uEntriesTakeTheirAttributesHeadersAndDrm() throws Exception {
        // The KODIPROP lines come after the first entry's URL, so they belong to the second entry.
        // News keeps drmType 0, while Movie gets Widevine (1) with the licence URL.
        ArrayList items = parse("#EXTM3U x-tvg-url=\"http://127.0.0.1/guide.xml\"\n"
                + "#EXTINF:-1 tvg-id=\"news.1\" tvg-name=\" News One\" tvg-logo=\"http://127.0.0.1/n.png\" group-title=\"News\",News HD\n"
                + "#EXTVLCOPT:http-user-agent=Agent/1\n"
                + "#EXTVLCOPT:http-referrer=http://127.0.0.1/ref\n"
                + "http://127.0.0.1/news.m3u8\n"
                + "#KODIPROP:inputstream.adaptive.license_type=com.widevine.alpha\n"
                + "#KODIPROP:inputstream.adaptive.license_key=http://127.0.0.1/licence\n"
                + "#EXTINF:-1 group-title=\"Film\",Movie\n"
                + "http://127.0.0.1/movie.mpd\n");
        assertEquals(2, items.size());
        ChannelItem news = (ChannelItem) items.get(0);
        // The leading space inside tvg-name is trimmed away.
        assertEquals("News One", news.tvgName);
        assertEquals("News HD", news.title);
        assertEquals("http://127.0.0.1/n.png", news.logoUrl);
        assertEquals("news.1", news.tvgId);
        assertEquals("News", news.groupTitle);
        // The header's x-tvg-url becomes the entry's first tag.
        assertEquals("http://127.0.0.1/guide.xml", news.tags.get(0).name);
        assertEquals("Agent/1", news.userAgent);
        assertEquals("http://127.0.0.1/ref", news.referer);
        assertEquals("http://127.0.0.1/news.m3u8", news.url);
        assertEquals(0, news.drmType);
        ChannelItem movie = (ChannelItem) items.get(1);
        assertEquals("Movie", movie.title);
        assertEquals(1, movie.drmType);
        assertEquals("http://127.0.0.1/licence", movie.drmUrl);
        // index counts entries from zero, so the second entry has index 1.
        assertEquals(1, movie.index);
    }

    @Test
    public void clearKeyValueAndTvgIdWithoutEpgHeader() throws Exception {
        // With no EPG URL in the header, the entry's tvg-id is not kept: tvgId stays null although
        // the EXTINF line carries tvg-id x.
        ArrayList items = parse("#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"x\",Keyed\n"
                + "#KODIPROP:inputstream.adaptive.license_type=clearkey\n"
                + "#KODIPROP:inputstream.adaptive.license_key=abcd:1234\n"
                + "http://127.0.0.1/k.mpd\n");
        ChannelItem keyed = (ChannelItem) items.get(0);
        assertEquals(2, keyed.drmType);
        // A clearkey license_key is kept whole as drmKey rather than as a licence URL, so drmUrl
        // stays null.
        assertEquals("abcd:1234", keyed.drmKey);
        assertNull(keyed.drmUrl);
        assertNull(keyed.tvgId);
    }

    @Test
    public void optionLinesBeforeTheirExtinfApplyToTheNextEntry() throws Exception {
        // Option lines that come before any EXTINF carry over to the entry that follows them.
        ChannelItem item = (ChannelItem) parse("#EXTVLCOPT:http-user-agent=Agent/2\n#EXTVLCOPT:http-origin=http://127.0.0.1\n"
                + "#EXTINF:-1,Early\nhttp://127.0.0.1/early\n").get(0);
        assertEquals("Agent/2", item.userAgent);
        assertEquals("http://127.0.0.1", item.origin);
    }

    @Test
    public void blankLineBetweenExtinfAndUrlDropsTheEntry() throws Exception {
        // The blank line drops the pending entry: Lost never gets its URL, and the URL line after
        // the blank does not become an entry either, so only Kept remains.
        ArrayList items = parse("#EXTM3U\n#EXTINF:-1,Lost\n\nhttp://127.0.0.1/lost\n#EXTINF:-1,Kept\nhttp://127.0.0.1/kept\n");
        assertEquals(1, items.size());
        assertEquals("Kept", ((ChannelItem) items.get(0)).title);
    }

    @Test
    public void plsEntriesAreNumberedFromOne() {
        // Keys are grouped by their number; NumberOfEntries and Version add no entries of their
        // own.
        ArrayList items = PlaylistParser.parse("[playlist]\nNumberOfEntries=2\n"
                + "File1=http://127.0.0.1:8000/a\nTitle1=Radio A\nLength1=-1\n"
                + "File2=http://127.0.0.1:8000/b\nTitle2=Radio B\nLength2=-1\nVersion=2\n");
        assertEquals(2, items.size());
        assertEquals("http://127.0.0.1:8000/a", ((ChannelItem) items.get(0)).url);
        assertEquals("Radio B", ((ChannelItem) items.get(1)).title);
    }

    @Test
    public void plsTitleBeforeFileIsKeptAndAnEntryWithNoFileIsSkipped() {
        // Title1 before File1 still joins entry 1. Entry 2 has only Title and Length, so it is
        // left out and File3 becomes the second item.
        ArrayList items = PlaylistParser.parse("[playlist]\nTitle1=Radio A\nFile1=http://127.0.0.1:8000/a\nLength1=-1\n"
                + "Title2=No File\nLength2=-1\nFile3=http://127.0.0.1:8000/c\nLength3=-1\n");
        assertEquals(2, items.size());
        assertEquals("Radio A", ((ChannelItem) items.get(0)).title);
        assertEquals("http://127.0.0.1:8000/c", ((ChannelItem) items.get(1)).url);
    }
}
