// Stand-in for OkHttp's Request.Builder (R8 name), handing on to okhttp3.Request.Builder.
package androidx.leanback.widget;

import java.net.URL;

public class o0_2 {

    /** The real builder; {@code new ea.a_2(builder)} builds from it. */
    public final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

    /** url(URL). */
    public o0_2 g(URL url) {
        real.url(url);
        return this;
    }

    /** addHeader(name, value). */
    public o0_2 a(String name, String value) {
        real.addHeader(name, value);
        return this;
    }
}
