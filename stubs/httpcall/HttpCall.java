// Stand-in for OkHttp's RealCall under its renamed callers' name; the same call as v9.n_2.
package httpcall;

import http.StreamEntry;

public class HttpCall extends v9.n_2 {

    public HttpCall(r9.q_2 client, ea.a_2 request) {
        super(client, request);
    }

    /** execute(): runs the request on this thread; an IOException is thrown unchecked, as from Kotlin. */
    public StreamEntry execute() {
        return (StreamEntry) e();
    }
}
