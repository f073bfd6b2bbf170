/*
 * Immutable record of one media source: its URI, MIME type, language, a DolbyVisionCodec value,
 * header strings, and start and duration longs, all set once by the constructor.
 */
package app.playlist2;

import app.dispatch.DolbyVisionCodec;

public final class MediaSource {

    public final String uri;
    public final String mimeType; 
    public final String language;
    public final DolbyVisionCodec drmConfig;
    public final String[] headers; 
    public final long startTime; 
    public final long duration; 

    // Constructor
    public MediaSource(String uri, String mimeType, String language, DolbyVisionCodec drmConfig, String[] headers, long startTime, long duration) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.language = language;
        this.drmConfig = drmConfig;
        // The caller's array is stored as is, so later changes to its elements show through this
        // field.
        this.headers = headers;
        this.startTime = startTime;
        this.duration = duration;
    }
}
