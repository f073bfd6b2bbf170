// Stand-in for AndroidX AppCompat's ActionBar (R8 member names), handing on to the platform one.
package androidx.appcompat.app;

/** The support action bar over the platform action bar a toolbar provides. */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** setTitle(CharSequence). */
    public void l0(CharSequence title) {
        bar.setTitle(title);
    }

    /** setTitle(int). */
    public void k0(int resId) {
        bar.setTitle(resId);
    }

    /** setDisplayHomeAsUpEnabled. */
    public void g0(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setDisplayShowHomeEnabled(true). */
    public void h0() {
        bar.setDisplayShowHomeEnabled(true);
    }

    /** setDisplayShowTitleEnabled(true). */
    public void i0() {
        bar.setDisplayShowTitleEnabled(true);
    }
}
