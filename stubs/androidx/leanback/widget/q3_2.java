// Stand-in for Leanback's ShadowHelper shadow wrapper (R8 name).
package androidx.leanback.widget;

import android.view.View;

public class q3_2 {
    public View a;
    public float b;
    public float c;
}
