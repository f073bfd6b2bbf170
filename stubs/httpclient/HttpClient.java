// Stand-in for OkHttp's OkHttpClient under its renamed callers' name; the same client as r9.q_2.
package httpclient;

public class HttpClient extends r9.q_2 {

    /** OkHttpClient() with OkHttp's defaults. */
    public HttpClient() {
        super();
    }
}
