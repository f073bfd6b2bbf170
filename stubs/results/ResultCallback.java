// Stand-in for AndroidX Activity's ActivityResultCallback (R8-merged name).
package results;

/** Receives the result of an activity or permission request. */
public interface ResultCallback {
    void onPlaylistsReady(Object result);
}
