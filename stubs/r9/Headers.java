// Stand-in for OkHttp's Headers (its short name never shows in the callers), handing on to okhttp3.Headers.
package r9;

public class Headers {

    /** The real headers. */
    public final okhttp3.Headers real;

    public Headers(okhttp3.Headers real) {
        this.real = real;
    }

    /** get(name): the last value of the header, or null. */
    public String a(String name) {
        return real.get(name);
    }

    /** Same as a, under the name UrlFetchTask reads. */
    public String get(String name) {
        return real.get(name);
    }

    /** Same as a, under the name StreamLoader reads. */
    public String getHeader(String name) {
        return real.get(name);
    }
}
