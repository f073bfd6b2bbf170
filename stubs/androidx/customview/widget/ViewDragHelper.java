// Stand-in for AndroidX customview ViewDragHelper.
package androidx.customview.widget;

public class ViewDragHelper {
    public boolean settling;

    /** continueSettling(true). */
    public boolean f() {
        return settling;
    }
}
