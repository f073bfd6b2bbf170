// Stand-in for OkHttp's MediaType as MediaTypeInfo hands it out; the same media type as r9.o_2.
package http;

public class ContentType extends r9.o_2 {

    /** The whole media type string, under the three names the renamed callers read: value (FilteredListPlaybackLauncher, DownloadStarter), mimeType (UsagiCoreListPlaybackLauncher, DownloadResultTask), mime (TaskRunnable). */
    public final String value, mimeType, mime;

    public ContentType(okhttp3.MediaType real) {
        super(real);
        this.value = a;
        this.mimeType = a;
        this.mime = a;
    }
}
