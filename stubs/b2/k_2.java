// Stand-in for Media3's DataSourceBitmapLoader (R8 name).
package b2;

import android.content.Context;

public final class k_2 {
    public final Context context;

    public k_2(Context context) {
        this.context = context;
    }

    /** The executor bitmaps are decoded on. */
    public final i8.z_2 a = new i8.a0_2(java.util.concurrent.Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "BitmapLoader");
        thread.setDaemon(true);
        return thread;
    }));
}
