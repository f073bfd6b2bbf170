// Stand-in for OkHttp's RealCall (R8 name), handing on to okhttp3.Call.
package v9;

import java.io.IOException;

public class n_2 {

    /** The real call. */
    public final okhttp3.Call real;

    /** RealCall(client, request). */
    public n_2(r9.q_2 client, ea.a_2 request) {
        this.real = client.real.newCall(request.real);
    }

    /**
     * execute(): runs the request on this thread. The response is made as an http.StreamEntry, so
     * it is also what the renamed callers cast it to. An IOException is thrown unchecked, as from
     * Kotlin, and still reaches the callers' catch (IOException).
     */
    public r9.u_2 e() {
        try {
            return new http.StreamEntry(real.execute());
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    /** Throws t without declaring it. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException unchecked(Throwable t) throws T {
        throw (T) t;
    }
}
