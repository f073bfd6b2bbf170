// Stand-in for OkHttp's Request (R8 name), handing on to okhttp3.Request.
package ea;

import androidx.leanback.widget.o0_2;

public class a_2 {

    /** The URL, an r9.m_2. Typed Object because R8 merged this class with Media3's MediaCodecAdapter.Configuration (k2/g_2 reads b as its codec info). */
    public final Object b;

    /** MediaCodecAdapter.Configuration's format, surface, crypto and flags side of the merged class; null on a request. */
    public Object c, e, f, g;

    /** The real request. */
    public final okhttp3.Request real;

    /** Request(builder): builds the request from the builder. */
    public a_2(o0_2 builder) {
        this(builder.real.build());
    }

    /** Wraps a request OkHttp made, such as the final one of a response. */
    public a_2(okhttp3.Request real) {
        this(real, new r9.m_2(real.url()));
    }

    protected a_2(okhttp3.Request real, r9.m_2 url) {
        this.real = real;
        this.b = url;
    }
}
