// Stand-in for OkHttp's Response under its renamed callers' name; every r9.u_2 is made as one.
package http;

import request.HttpRequest;

public class StreamEntry extends r9.u_2 {

    /** The status code. */
    public final int statusCode;

    /** The response headers. */
    public final r9.Headers headers;

    /** The request that produced this response (the m of r9.u_2). */
    public final HttpRequest request;

    /** The body (the s of r9.u_2), read as mediaType for its content type and as body for its bytes. */
    public final MediaTypeInfo mediaType, body;

    public StreamEntry(okhttp3.Response real) {
        this(real, new HttpRequest(real.request()), new MediaTypeInfo(real.body()));
    }

    private StreamEntry(okhttp3.Response real, HttpRequest request, MediaTypeInfo body) {
        super(real, request, body);
        this.statusCode = p;
        this.headers = r;
        this.request = request;
        this.mediaType = body;
        this.body = body;
    }
}
