// Stand-in for OkHttp's OkHttpClient.Builder (R8 name), handing on to okhttp3.OkHttpClient.Builder.
package r9;

public class p_2 {

    /** The real builder. */
    public final okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder();
}
