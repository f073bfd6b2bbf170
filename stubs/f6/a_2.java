// Stand-in for Media3's BasePlayer (R8 name).
package f6;

import java.util.List;
import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;

public abstract class a_2 implements Player {
    /** addMediaItems: appends the items to the playlist. */
    public abstract void p0(List<MediaItem> mediaItems);
}
