// Stand-in for Media3's DataSourceBitmapLoader (R8 name).
package b2;

import android.content.Context;

public final class k_2 {
    public final Context context;

    public k_2(Context context) {
        this.context = context;
    }
}
