// Stand-in for OkHttp's Response (R8 name), handing on to okhttp3.Response.
package r9;

public class u_2 {

    /** The request that produced this response; after a redirect OkHttp followed, the last one. */
    public final ea.a_2 m;

    /** The status code. */
    public final int p;

    /** The response headers. */
    public final Headers r;

    /** The body. */
    public final w_2 s;

    /** The real response. */
    public final okhttp3.Response real;

    protected u_2(okhttp3.Response real, ea.a_2 request, w_2 body) {
        this.real = real;
        this.m = request;
        this.p = real.code();
        this.r = new Headers(real.headers());
        this.s = body;
    }
}
