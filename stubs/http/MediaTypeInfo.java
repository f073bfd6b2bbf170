// Stand-in for OkHttp's ResponseBody under its renamed callers' name; the same body as r9.w_2.
package http;

public class MediaTypeInfo extends r9.w_2 {

    public MediaTypeInfo(okhttp3.ResponseBody real) {
        super(real);
    }

    /** contentType(), or null when the response has none. */
    public ContentType getContentType() {
        okhttp3.MediaType type = real.contentType();
        return type == null ? null : new ContentType(type);
    }

    /** Same as getContentType, under the name UsagiCoreListPlaybackLauncher and DownloadResultTask read. */
    public ContentType contentType() {
        return getContentType();
    }

    /** Same as getContentType, under the name TaskRunnable reads. */
    public ContentType getMimeType() {
        return getContentType();
    }

    /** string(): reads the whole body and closes it. */
    public String string() {
        return c();
    }
}
