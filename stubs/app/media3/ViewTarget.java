// Stand-in for an image loader's ImageView target (renamed).
package app.media3;

import android.view.View;
import android.widget.ImageView;

public class ViewTarget {
    /** Told when the load into the view is cancelled. */
    public interface Listener {
        void onCancel(View view);
    }

    public final ViewLoader loader;
    public final ImageView view;
    public Listener listener;
    public boolean released;

    public ViewTarget(ViewLoader loader, ImageView view) {
        this.loader = loader;
        this.view = view;
        loader.targets.add(this);
    }
}
