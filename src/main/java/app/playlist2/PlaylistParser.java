/*
 * Turns playlist text into a list of ChannelItem entries, reading M3U, PLS and a '#'-separated
 * list format. The static parse methods wrap the input in a BufferedReader, create a fresh parser
 * with an empty entries list and entryCount 1, and pass each line to parseLine. parseLine fixes
 * the format from the first line it recognises. It then builds the open item in current across
 * several lines, carrying M3U options seen before an #EXTINF in the pending fields and the
 * header's EPG URL in epgUrl. An item joins entries, with the next value of nextIndex as its
 * index, only when its URL line arrives; one still open at end of input is dropped.
 */
package app.playlist2;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import playlist.ChannelItem;
import playlist.PlaylistTag;

public final class PlaylistParser {

    /**
     * Each attribute pattern must match the whole line through matches(). The leading greedy .*
     * makes the last occurrence of the attribute win, and the group stops at the first following
     * quote, so tvg-name="" yields an empty string and tvg-name="A" yields A.
     */
    public static final Pattern tvgNamePattern = Pattern.compile(".*tvg-name=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
    public static final Pattern tvgIdPattern = Pattern.compile(".*tvg-id=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
    public static final Pattern tvgLogoPattern = Pattern.compile(".*tvg-logo=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
    public static final Pattern epgUrlPattern = Pattern.compile(".*tvg-epgurl=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
    public static final Pattern tvgUrlPattern = Pattern.compile(".*tvg-url=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
    public static final Pattern tvgChnoPattern = Pattern.compile(".*tvg-chno=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
    public static final Pattern groupTitlePattern = Pattern.compile(".*group-title=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
    /**
     * Because .* is greedy, a match only proves that some separator is followed by at least one
     * character; the title itself is cut later at the first separator that indexOf finds.
     */
    public static final Pattern commaTitlePattern = Pattern.compile(".*,(.+?)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern quotedCommaTitlePattern = Pattern.compile(".*\",(.+?)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern quotedSpaceCommaTitlePattern = Pattern.compile(".*\" ,(.+?)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern urlTvgPattern = Pattern.compile(".*url-tvg=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
    public static final Pattern xTvgUrlPattern = Pattern.compile(".*x-tvg-url=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);

    static {
        // Patterns for attributes the parser does not read
        Pattern.compile(".*#EXTINF:(.+?) .*", Pattern.CASE_INSENSITIVE);
        Pattern.compile(".*tvg-country=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
        Pattern.compile(".*tvg-language=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
        Pattern.compile(".*tvg-shift=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
        Pattern.compile(".*tvg-rec=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
        Pattern.compile(".*user-agent=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
        Pattern.compile(".*parent-code=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
        Pattern.compile(".*censored=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
        Pattern.compile(".*radio=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
        Pattern.compile(".*tags=\"(.?|.+?)\".*", Pattern.CASE_INSENSITIVE);
    }


    /**
     * Item being built from the current run of lines, or null when none is open. It is cleared
     * once the item is added, and blank or unrecognised lines also clear it in several formats.
     */
    public ChannelItem current;
    /**
     * Raw list that parseLine appends finished items to. parse() creates it, so a parser made any
     * other way needs it set before the first item is completed.
     */
    public ArrayList entries;
    /**
     * For PLS it is the number that the next File, Title and Length keys must carry, starting at 1
     * from parse(); for M3U it is only incremented once per #EXTINF line.
     */
    public int entryCount;
    /**
     * Zero-based index stored on each item as it is added, so it counts only items that reached
     * entries, in every format.
     */
    public int nextIndex;
    public int format; // 0=auto, 1=M3U, 2=PLS, 3=WiiMC
    /**
     * url-tvg is checked after x-tvg-url, so when a header has both, url-tvg wins; a later #EXTM3U
     * line can replace the value.
     */
    public String epgUrl;
    /**
     * The pending fields hold #KODIPROP and #EXTVLCOPT values seen while no item was open. The
     * next #EXTINF copies them into its item and clears them, so each applies to one item only.
     */
    public String pendingLicenseUrl;
    public String pendingUserAgent;
    public String pendingReferer;
    public String pendingHost;
    public String pendingOrigin;
    /**
     * 0 means no DRM type is pending; license_type lines map clearkey to 2, widevine to 1 and
     * playready to 3.
     */
    public int pendingDrmType;

    public final void parseLine(String rawLine) {
        // trim() removes leading and trailing characters up to U+0020, so every prefix test below
        // starts at the first visible character, and an all-space line becomes empty.
        String line = rawLine.trim();
        int i = 0;
        int len = line.length();
        // The scan only decides whether format detection runs. An empty line, or one holding only
        // Unicode whitespace that trim() leaves, skips it; any other line is tested with
        // startsWith from index 0.
        while (true) {
            if (i >= len) {
                break;
            }
            int cp = line.codePointAt(i);
            if (!Character.isWhitespace(cp)) {
                // Detection happens only while format is still 0, so the first recognised line
                // fixes the format for the rest of the input. Lines before it reach the final else
                // and only clear current. A file starting with "[playlist]" stays PLS even if
                // later lines start with #EXTINF.
                if (this.format == 0) {
                    if (line.startsWith("#EXTM3U") || line.startsWith("#EXTINF") || line.startsWith("#KODIPROP:") || line.startsWith("#EXTVLCOPT:")) {
                        this.format = 1;
                        Log.i("DANGOUNIPARSER_INFO", "Playlist format detected as M3U");
                    } else if (line.startsWith("[playlist]") || line.startsWith("[Playlist]")) {
                        this.format = 2;
                        Log.i("DANGOUNIPARSER_INFO", "Playlist format detected as PLS");
                    } else if (line.equals("#")) {
                        // Only a line that is exactly "#" selects this format.
                        this.format = 3;
                        Log.i("DANGOUNIPARSER_INFO", "Playlist format detected as WiiMC List Format");
                    }
                }
                break;
            } else {
                i += Character.charCount(cp);
            }
        }

        int min;
        if (format == 1) {
            // On the header line only the EPG attributes are read; any other content there is
            // ignored.
            if (line.startsWith("#EXTM3U") ) {
                Matcher urlTvgMatcher = urlTvgPattern.matcher(line);
                Matcher xTvgMatcher = xTvgUrlPattern.matcher(line);
                if (xTvgMatcher.matches()) {
                    this.epgUrl = xTvgMatcher.group(1);
                    Log.i("M3U_PARSE", "EPG URLs detected");
                }
                if (urlTvgMatcher.matches()) {
                    this.epgUrl = urlTvgMatcher.group(1);
                    Log.i("M3U_PARSE", "EPG URLs detected");
                }
            }
            else if (line.startsWith("#EXTINF") ) {
                int min2 = 0;
                // A new #EXTINF replaces any item still open, so an #EXTINF with no URL line after
                // it is dropped.
                current = new ChannelItem();

                // "#EXTINF" alone is 7 characters, so a bare tag skips all attribute and title
                // parsing and leaves the item without a title. The URL line then adds it only if
                // getTitle() returns non-null.
                if(line.length() >= 8) {
                    Matcher tvgNameMatcher = tvgNamePattern.matcher(line);
                    Matcher tvgIdMatcher = tvgIdPattern.matcher(line);
                    Matcher tvgLogoMatcher = tvgLogoPattern.matcher(line);
                    Matcher epgUrlMatcher = epgUrlPattern.matcher(line);
                    Matcher tvgUrlMatcher = tvgUrlPattern.matcher(line);
                    Matcher tvgChnoMatcher = tvgChnoPattern.matcher(line);
                    Matcher groupTitleMatcher = groupTitlePattern.matcher(line);
                    Matcher quoteSpaceMatcher = quotedSpaceCommaTitlePattern.matcher(line);
                    Matcher quotedCommaMatcher = quotedCommaTitlePattern.matcher(line);
                    Matcher commaTitleMatcher = commaTitlePattern.matcher(line);


                    if (tvgNameMatcher.matches()) {
                        // One leading space is removed from the name, so tvg-name=" BBC" gives
                        // "BBC"; a second leading space would stay.
                        if (tvgNameMatcher.group(1).indexOf(" ") == 0) {
                            current.tvgName = tvgNameMatcher.group(1).substring(1);
                        }else{
                            current.tvgName = tvgNameMatcher.group(1);
                        }
                    }

                    if (tvgLogoMatcher.matches()) {
                        current.logoUrl = tvgLogoMatcher.group(1);
                    }

                    if (tvgChnoMatcher.matches()) {
                        current.tvgChno = tvgChnoMatcher.group(1);
                    }

                    // Separators are tried from most to least specific: quote, space and comma;
                    // then quote and comma; then any comma. The text after the first occurrence
                    // becomes the title, so later commas stay in it. For example, #EXTINF:-1
                    // tvg-name="A",News, Live gives "News, Live".
                    if (quoteSpaceMatcher.matches()) {
                        // group() is the whole line, since the pattern must match all of it; min2
                        // + 3 skips the three separator characters.
                        String title = quoteSpaceMatcher.group();
                        min2 = title.indexOf("\" ,");
                        String name = title.substring(min2 + 3);
                        if(name.indexOf(" ") == 0){
                            current.title = name.substring(1);
                        }else{
                            current.title = name;
                        }

                    } else if (quotedCommaMatcher.matches()) {
                        String title = quotedCommaMatcher.group();
                        min2 = title.indexOf("\",");
                        String name = title.substring(min2 + 2);
                        if(name.indexOf(" ") == 0){
                            current.title = name.substring(1);
                        }else{
                            current.title = name;
                        }
                    } else if (commaTitleMatcher.matches()) {
                        // Plain comma form, used when no quote comes right before a comma. For
                        // example, #EXTINF:-1,My Channel gives "My Channel". The cut point is the
                        // first comma anywhere in the line.
                        String title = commaTitleMatcher.group();
                        min = title.indexOf(",");
                        String name = title.substring(min + 1);
                        if(name.indexOf(" ") == 0){
                            current.title = name.substring(1);
                        }else{
                            current.title = name;
                        }
                    }

                    // EPG URLs from the header, one entry per comma-separated part
                    // Tags and tvg-id are only set when the header supplied an EPG URL. For
                    // example, "a.xml,b.xml" gives two tags named "a.xml" and "b.xml".
                    if (epgUrl != null && !epgUrl.isEmpty()) {
                        ArrayList<PlaylistTag> playlistTags = new ArrayList<>();
                        // String.split drops trailing empty parts, so "a.xml," gives one tag,
                        // while ",a.xml" gives an empty first tag name.
                        for (String tagPart : epgUrl.split(",")) {
                            PlaylistTag tag = new PlaylistTag();
                            tag.name = tagPart;
                            playlistTags.add(tag);
                        }
                        current.tags = playlistTags;
                        if (tvgIdMatcher.matches()) {
                            current.tvgId = tvgIdMatcher.group(1);
                        }
                    }

                    // group-title is read whether or not an EPG URL is set.
                    if (groupTitleMatcher.matches()) {
                        current.groupTitle = groupTitleMatcher.group(1);
                    }

                }

                ChannelItem channelItem = current;
                String userAgent = pendingUserAgent;
                if (userAgent != null) {
                    channelItem.userAgent = userAgent;
                    pendingUserAgent = null;
                }

                String referer = pendingReferer;
                if (referer != null) {
                    channelItem.referer = referer;
                    pendingReferer = null;
                }

                String host = pendingHost;
                if (host != null) {
                    channelItem.host = host;
                    pendingHost = null;
                }

                String origin = pendingOrigin;
                if (origin != null) {
                    channelItem.origin = origin;
                    pendingOrigin = null;
                }

                int drmType = pendingDrmType;
                if (drmType != 0) {
                    channelItem.drmType = drmType;
                    pendingDrmType = 0;
                }

                if (pendingLicenseUrl != null) {
                    if (pendingLicenseUrl.startsWith("http://") || pendingLicenseUrl.startsWith("https://")) {
                        current.drmUrl = pendingLicenseUrl;
                    } else {
                        current.drmKey = pendingLicenseUrl;
                    }
                    pendingLicenseUrl = null;
                }

                // Counts #EXTINF lines, whether or not their item is later added.
                entryCount++;

            } else {
                // The line is already trimmed, so the loop reaches the end only for an empty line
                // or one made of whitespace that trim() leaves. That clears current, so a blank
                // line between #EXTINF and its URL drops the item.
                int len2 = line.length();
                int i2 = 0;
                while (true) {
                        if (i2 >= len2) {
                            current = null;
                            break;
                        }
                        int cp2 = line.codePointAt(i2);
                        if (!Character.isWhitespace(cp2)) {
                            break;
                        }
                        i2 += Character.charCount(cp2);
                    }
                    // Each value is the line with the prefix text removed. Prefixes match
                    // case-sensitively, and other #EXTVLCOPT keys are ignored. With an item open
                    // after its #EXTINF, the value goes straight onto it; otherwise it waits in a
                    // pending field for the next #EXTINF.
                    if (line.startsWith("#EXTVLCOPT:")) {
                        if (line.startsWith("#EXTVLCOPT:http-user-agent=")) {
                            if (current != null) {
                                current.userAgent = line.replace("#EXTVLCOPT:http-user-agent=", "");
                            } else {
                                pendingUserAgent = line.replace("#EXTVLCOPT:http-user-agent=", "");
                            }
                        } else if (line.startsWith("#EXTVLCOPT:http-referrer=")) {
                            if (current != null) {
                                current.referer = line.replace("#EXTVLCOPT:http-referrer=", "");
                            } else {
                                pendingReferer = line.replace("#EXTVLCOPT:http-referrer=", "");
                            }
                        } else if (line.startsWith("#EXTVLCOPT:http-host=")) {
                            if (current != null) {
                                current.host = line.replace("#EXTVLCOPT:http-host=", "");
                            } else {
                                pendingHost = line.replace("#EXTVLCOPT:http-host=", "");
                            }
                        } else if (line.startsWith("#EXTVLCOPT:http-origin=")) {
                            if (current != null) {
                                current.origin = line.replace("#EXTVLCOPT:http-origin=", "");
                            } else {
                                pendingOrigin = line.replace("#EXTVLCOPT:http-origin=", "");
                            }
                        }
                } else if (line.startsWith("#KODIPROP:")) {
                    // Header values follow the same rule as #EXTVLCOPT. Only User-Agent, Referer,
                    // Host and Origin written directly after stream_headers= are recognised.
                    if (line.startsWith("#KODIPROP:inputstream.adaptive.stream_headers=User-Agent=")) {
                        ChannelItem item = current;
                        if (item != null) {
                            item.userAgent = line.replace("#KODIPROP:inputstream.adaptive.stream_headers=User-Agent=", "");
                        } else {
                            pendingUserAgent = line.replace("#KODIPROP:inputstream.adaptive.stream_headers=User-Agent=", "");
                        }
                    } else if (line.startsWith("#KODIPROP:inputstream.adaptive.stream_headers=Referer=")) {
                        ChannelItem item = current;
                        if (item != null) {
                            item.referer = line.replace("#KODIPROP:inputstream.adaptive.stream_headers=Referer=", "");
                        } else {
                            pendingReferer = line.replace("#KODIPROP:inputstream.adaptive.stream_headers=Referer=", "");
                        }
                    } else if (line.startsWith("#KODIPROP:inputstream.adaptive.stream_headers=Host=")) {
                        ChannelItem item = current;
                        if (item != null) {
                            item.host = line.replace("#KODIPROP:inputstream.adaptive.stream_headers=Host=", "");
                        } else {
                            pendingHost = line.replace("#KODIPROP:inputstream.adaptive.stream_headers=Host=", "");
                        }
                    } else if (line.startsWith("#KODIPROP:inputstream.adaptive.stream_headers=Origin=")) {
                        ChannelItem item = current;
                        if (item != null) {
                            item.origin = line.replace("#KODIPROP:inputstream.adaptive.stream_headers=Origin=", "");
                        } else {
                            pendingOrigin = line.replace("#KODIPROP:inputstream.adaptive.stream_headers=Origin=", "");
                        }

                    } else if (line.startsWith("#KODIPROP:inputstream.adaptive.license_type=")) {
                        // The type is chosen by substring, checked in the order clearkey,
                        // widevine, playready. "com.widevine.alpha" gives 1, "org.w3.clearkey"
                        // gives 2, and an unknown value leaves the type unchanged.
                        if (current != null) {
                            if (line.replace("#KODIPROP:inputstream.adaptive.license_type=", "").contains("clearkey") || line.replace("#KODIPROP:inputstream.adaptive.license_type=", "").contains("org.w3.clearkey")) {
                                current.drmType = 2;
                            } else if (line.replace("#KODIPROP:inputstream.adaptive.license_type=", "").contains("widevine") || line.replace("#KODIPROP:inputstream.adaptive.license_type=", "").contains("com.widevine.alpha")) {
                                current.drmType = 1;
                            } else if (line.replace("#KODIPROP:inputstream.adaptive.license_type=", "").contains("playready") || line.replace("#KODIPROP:inputstream.adaptive.license_type=", "").contains("com.microsoft.playready")) {
                                current.drmType = 3;
                            }
                        } else if (line.replace("#KODIPROP:inputstream.adaptive.license_type=", "").contains("clearkey") || line.replace("#KODIPROP:inputstream.adaptive.license_type=", "").contains("org.w3.clearkey")) {
                            pendingDrmType = 2;
                        } else if (line.replace("#KODIPROP:inputstream.adaptive.license_type=", "").contains("widevine") || line.replace("#KODIPROP:inputstream.adaptive.license_type=", "").contains("com.widevine.alpha")) {
                            pendingDrmType = 1;
                        } else if (line.replace("#KODIPROP:inputstream.adaptive.license_type=", "").contains("playready") || line.replace("#KODIPROP:inputstream.adaptive.license_type=", "").contains("com.microsoft.playready")) {
                            pendingDrmType = 3;
                        }
                    } else if (line.startsWith("#KODIPROP:inputstream.adaptive.license_key=")) {
                        if (current != null) {
                            if (line.replace("#KODIPROP:inputstream.adaptive.license_key=", "").startsWith("http://") || line.replace("#KODIPROP:inputstream.adaptive.license_key=", "").startsWith("https://")) {
                                current.drmUrl = line.replace("#KODIPROP:inputstream.adaptive.license_key=", "");
                            } else {
                                current.drmKey = line.replace("#KODIPROP:inputstream.adaptive.license_key=", "");
                            }

                        } else {
                            pendingLicenseUrl = line.replace("#KODIPROP:inputstream.adaptive.license_key=", "");
                        }
                    }
                } else if (!line.startsWith("#") && !line.startsWith("#EXTVLCOPT:") && !line.startsWith("#KODIPROP:") && !line.startsWith("#EXTM3U")) {
                    // A non-tag line is the stream URL of the pending item
                    if (current != null && current.getTitle() != null) {
                        // The item is added only if an #EXTINF opened it and getTitle() is
                        // non-null; otherwise the URL line is ignored and current is kept.
                        current.url = line;
                        current.index = nextIndex;
                        Log.i("M3U_PARSE", "New M3U Item: " + current.getTitle());
                        entries.add(current);
                        nextIndex++;
                        current = null;
                    }
                }
            }

        } else if (format == 2) {
            // Keys must carry the current entryCount. For example, with entryCount 1 the parser
            // expects "File1=", "Title1=", then "Length1=". The Length line adds the item, if it
            // has a File, and moves on to the next number, so File and Title must come before it.
            if (line.startsWith("File" + entryCount + "=")) {
                // File and Title may come in either order; whichever arrives first creates the
                // item.
                if (current == null) {
                    current = new ChannelItem();
                }
                current.url = line.replace("File" + entryCount + "=", "");
            } else if (line.startsWith("Title" + entryCount + "=")) {
                if (current == null) {
                    current = new ChannelItem();
                }
                current.title = line.replace("Title" + entryCount + "=", "");
            } else if (line.startsWith("Length" + entryCount + "=")) {
                // An entry with no File line is not added, but the numbering still moves on.
                if (current == null || current.url == null) {
                    current = null;
                    entryCount++;
                    return;
                }
                // Title may still be null here; the item is added on the strength of its File line
                // alone.
                current.index = nextIndex;
                Log.i("M3U_PARSE", "New PLS Item: " + current.getTitle());
                entries.add(current);
                current = null;
                nextIndex++;
                entryCount++;
            } else {
                // Any other line drops the open item, including NumberOfEntries, Version or a key
                // with a different number. For example, File1= followed by File2= loses the first
                // entry's data.
                current = null;
            }
        } else if (format == 3) {
            // Each exact "#" line opens a fresh item, dropping one that had no URL= line yet.
            if (line.equals("#")) {
                current = new ChannelItem();
            } else if (line.startsWith("type=")) {
                // type= and xml= lines are skipped without touching the open item.
                return;
            } else if (line.startsWith("name=")) {
                // Assumes a '#' line has already opened current; name= and thumb= set fields on it
                // directly.
                ChannelItem item = current;
                item.title = line.replace("name=", "");
            } else if (line.startsWith("thumb=")) {
                ChannelItem item = current;
                item.logoUrl = line.replace("thumb=", "");
            } else if (line.startsWith("xml=")) {
                return;
            } else {
                // URL= completes the item, which is indexed, added and closed. Any other line,
                // blank ones included, drops the open item.
                if (line.startsWith("URL=")) {
                    ChannelItem item = current;
                    item.url = line.replace("URL=", "");
                    item.index = nextIndex;
                    Log.i("M3U_PARSE", "New WiiMC Item: " + current.getTitle());
                    entries.add(current);
                    current = null;
                    nextIndex++;
                    return;
                }
                current = null;
            }
        } else {
            // Until a format is detected, every line lands here and no item stays open.
            current = null;
        }
    }

    /** Parses a whole playlist, read from the stream as UTF-8, into its entries. */
    public static ArrayList parse(InputStream stream) throws IOException {
        // The stream is always decoded as UTF-8, whatever encoding the playlist itself uses.
        return parse(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    /** Parses a whole playlist text into its entries. */
    public static ArrayList parse(String text) {
        try {
            return parse(new StringReader(text));
        } catch (IOException e) {
            // A StringReader reads from memory, so an IOException is not expected here; it is
            // rethrown unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
    }

    /** Feeds a new parser one line at a time and returns the entries it built. */
    private static ArrayList parse(Reader reader) throws IOException {
        PlaylistParser parser = new PlaylistParser();
        // Each call builds its own parser, so no current, pending or EPG state carries from one
        // playlist to the next.
        parser.entries = new ArrayList();
        // PLS keys are numbered from 1 (File1=, Title1=, Length1=).
        parser.entryCount = 1;
        BufferedReader lines = new BufferedReader(reader);
        // readLine strips \n, \r\n or \r terminators before parseLine sees the text. Lines must be
        // handled strictly in input order, because current and the pending fields depend on it.
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
            parser.parseLine(line);
        }
        // The parser's own list is returned and the parser itself is discarded.
        return parser.entries;
    }
}
