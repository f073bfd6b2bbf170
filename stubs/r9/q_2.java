// Stand-in for OkHttp's OkHttpClient (R8 name), handing on to okhttp3.OkHttpClient.
package r9;

public class q_2 {

    /** The real client; calls are made on it. */
    public final okhttp3.OkHttpClient real;

    /** OkHttpClient() with OkHttp's defaults. */
    public q_2() {
        this.real = new okhttp3.OkHttpClient();
    }

    /** OkHttpClient(builder). */
    public q_2(p_2 builder) {
        this.real = builder.real.build();
    }
}
