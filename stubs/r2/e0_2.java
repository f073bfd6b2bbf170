// Stand-in for Media3's SessionDescription (R8 name): a the attributes, b the media descriptions.
package r2;

import java.util.Map;

public class e0_2 {
    public final Map<String, String> a;
    public final e8.c1_2 b;

    public e0_2(Map<String, String> a, e8.c1_2 b) {
        this.a = a;
        this.b = b;
    }
}
