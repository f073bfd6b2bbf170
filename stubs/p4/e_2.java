// Stand-in for Media3 UI's PlayerControlView.TrackSelectionAdapter (R8 name).
package p4;

import androidx.media3.ui.PlayerControlView;

public class e_2 {
    /** 0 audio tracks (their name goes to the settings list), else text. */
    public int f;
    /** The control view, as the adapter's two outer references. */
    public PlayerControlView g, e;
}
