// Stand-in for OkHttp's Request under its renamed callers' name; the same request as ea.a_2.
package request;

import androidx.leanback.widget.o0_2;
import http.StreamSource;

public class HttpRequest extends ea.a_2 {

    /** The URL (the b of ea.a_2), read as source by most callers and as url by FilteredListPlaybackLauncher and DownloadStarter. */
    public final StreamSource source, url;

    /** Request(builder). */
    public HttpRequest(o0_2 builder) {
        this(builder.real.build());
    }

    public HttpRequest(okhttp3.Request real) {
        this(real, new StreamSource(real.url()));
    }

    private HttpRequest(okhttp3.Request real, StreamSource url) {
        super(real, url);
        this.source = url;
        this.url = url;
    }
}
