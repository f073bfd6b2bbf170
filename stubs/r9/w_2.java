// Stand-in for OkHttp's ResponseBody (R8 name), handing on to okhttp3.ResponseBody.
package r9;

import java.io.IOException;
import java.io.InputStream;

public class w_2 {

    /** The real body. */
    public final okhttp3.ResponseBody real;

    public w_2(okhttp3.ResponseBody real) {
        this.real = real;
    }

    /** string(): reads the whole body and closes it. An IOException is thrown unchecked, as from Kotlin. */
    public String c() {
        try {
            return real.string();
        } catch (IOException e) {
            throw v9.n_2.unchecked(e);
        }
    }

    /** contentType(), or null when the response has none. */
    public o_2 l() {
        okhttp3.MediaType type = real.contentType();
        return type == null ? null : new o_2(type);
    }

    /** byteStream(): the body as a stream the caller closes. */
    public InputStream byteStream() {
        return real.byteStream();
    }
}
