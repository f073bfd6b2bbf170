/*
 * Callback for a download button tap, given the row's adapter position.
 */
package app.media.list;

public interface DownloadClickListener {
    void onDownloadClick(int position);
}
