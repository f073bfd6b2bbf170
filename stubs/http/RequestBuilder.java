// Stand-in for OkHttp's Request.Builder under the name DalbeTiaTask uses; the same builder as androidx.leanback.widget.o0_2.
package http;

import androidx.leanback.widget.o0_2;

import java.net.URL;

public class RequestBuilder extends o0_2 {

    public RequestBuilder url(URL url) {
        g(url);
        return this;
    }

    public RequestBuilder addHeader(String name, String value) {
        a(name, value);
        return this;
    }
}
