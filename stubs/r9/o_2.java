// Stand-in for OkHttp's MediaType (R8 name), handing on to okhttp3.MediaType.
package r9;

public class o_2 {

    /** The whole media type string, e.g. "audio/x-mpegurl" or "text/plain; charset=utf-8". */
    public final String a;

    /** The real media type. */
    public final okhttp3.MediaType real;

    /** "type/subtype" and "; name=value" parameters, as a media type string is written. */
    public static final kotlin.text.Regex b = new kotlin.text.Regex("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public static final kotlin.text.Regex c = new kotlin.text.Regex(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");

    /** From its parts, as the string extension toMediaType parses them. */
    public o_2(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this(okhttp3.MediaType.get(mediaType));
    }

    public o_2(okhttp3.MediaType real) {
        this.real = real;
        this.a = real.toString();
    }
}
