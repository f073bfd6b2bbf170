// Stand-in for Media3's RtspSessionTiming (R8 name): a the start, b the end (ms; C.TIME_UNSET when open).
package r2;

import androidx.media3.common.ParserException;

public final class b0_2 {
    /** DEFAULT: a live session from 0. */
    public static final b0_2 c = new b0_2(0, -9223372036854775807L);

    public final long a;
    public final long b;

    public b0_2(long a, long b) {
        this.a = a;
        this.b = b;
    }

    /** parseTiming of an SDP range such as "npt=0-10.5" or "npt=now-". */
    public static b0_2 a(String range) throws ParserException {
        String value = range.trim();
        if (!value.startsWith("npt=")) {
            throw new ParserException("Invalid range: " + range);
        }
        String[] bounds = value.substring(4).split("-", -1);
        if (bounds.length != 2) {
            throw new ParserException("Invalid range: " + range);
        }
        try {
            long start = bounds[0].equals("now") ? 0 : (long) (Double.parseDouble(bounds[0]) * 1000);
            long end = bounds[1].isEmpty() ? -9223372036854775807L : (long) (Double.parseDouble(bounds[1]) * 1000);
            return new b0_2(start, end);
        } catch (NumberFormatException e) {
            throw new ParserException("Invalid range: " + range);
        }
    }
}
