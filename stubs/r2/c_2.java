// Stand-in for Media3's MediaDescription (R8 name): j its rtpmap attribute.
package r2;

public class c_2 {
    public final RtpMap j;

    public c_2(RtpMap j) {
        this.j = j;
    }

    /** The rtpmap attribute: b the media encoding. */
    public static final class RtpMap {
        public final String b;

        public RtpMap(String b) {
            this.b = b;
        }
    }
}
