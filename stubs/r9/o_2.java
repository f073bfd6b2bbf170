// Stand-in for OkHttp's MediaType (R8 name), handing on to okhttp3.MediaType.
package r9;

public class o_2 {

    /** The whole media type string, e.g. "audio/x-mpegurl" or "text/plain; charset=utf-8". */
    public final String a;

    /** The real media type. */
    public final okhttp3.MediaType real;

    public o_2(okhttp3.MediaType real) {
        this.real = real;
        this.a = real.toString();
    }
}
