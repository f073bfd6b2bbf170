// Stand-in for Media3 video-renderer hooks (renamed).
package app.media2;

public interface MediaListener {
    /** A frame was rendered to the output surface. */
    void onVideoRendered();

    void onStart();

    void releaseResources();
}
