// Stand-in for AndroidX ActivityResultCallback (renamed by the decompiler).
package results;

public interface ResultCallback {
    void onPlaylistsReady(Object result);
}
