// Stand-in for AndroidX Preference's Preference (R8 member names).
package androidx.preference;

import android.content.Context;
import android.os.Bundle;

import callbacks.ActionCallback;

/** One setting row: key, title, summary, icon, visibility, extras and what a click does. */
public class Preference {
    public final Context context;
    /** Key. */
    public String w;
    public CharSequence title;
    public CharSequence summary;
    public int iconRes;
    /** Fragment class name opened by this preference. */
    public String y;
    /** Visible. */
    public boolean H = true;
    public Bundle extras;
    /** Adapter told about visibility changes. */
    public PreferenceGroupAdapter R;
    /** Click listener. */
    public ActionCallback q;

    public Preference(Context context) {
        this.context = context;
    }

    /** Extras, made on first use. */
    public Bundle c() {
        if (extras == null) {
            extras = new Bundle();
        }
        return extras;
    }

    /** Sets the icon resource. */
    public void v(int iconRes) {
        this.iconRes = iconRes;
    }

    /** Sets the summary. */
    public void w(CharSequence summary) {
        this.summary = summary;
    }

    /** Runs the click listener, if any. */
    public void performClick() {
        if (q != null) {
            q.openLiveTv(this);
        }
    }
}
