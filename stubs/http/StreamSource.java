// Stand-in for OkHttp's HttpUrl under its renamed callers' name; the same URL as r9.m_2.
package http;

public class StreamSource extends r9.m_2 {

    /** The URL as a string. */
    public final String url;

    public StreamSource(okhttp3.HttpUrl real) {
        super(real);
        this.url = h;
    }
}
