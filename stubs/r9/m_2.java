// Stand-in for OkHttp's HttpUrl (R8 name), handing on to okhttp3.HttpUrl.
package r9;

public class m_2 {

    /** The URL as a string. */
    public final String h;

    /** The real URL. */
    public final okhttp3.HttpUrl real;

    public m_2(okhttp3.HttpUrl real) {
        this.real = real;
        this.h = real.toString();
    }
}
