// Stand-in for AndroidX Preference's PreferenceFragmentCompat (R8 member names).
package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;


import java.util.ArrayDeque;
/** Fragment showing one preference screen; onCreate passes the root key from its arguments to E0. */
public abstract class PreferenceFragmentCompat extends androidx.fragment.app.Fragment {
    public static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";

    public PreferenceScreen preferenceScreen;
    public PreferenceGroupAdapter adapter;
    private String rootKey;

    /** onCreatePreferences. */
    public abstract void E0(String rootKey);

    @Override
    public void z0(Bundle args) {
        super.z0(args);
        rootKey = args == null ? null : args.getString(ARG_PREFERENCE_ROOT);
    }

    @Override
    public void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        E0(rootKey);
    }

    /** Shows the screen with rootKey, empty if there is none yet. */
    public void showScreen(String rootKey) {
        PreferenceScreen root = preferenceScreen != null ? preferenceScreen : new PreferenceScreen(w0());
        if (rootKey != null && !rootKey.equals(root.w)) {
            Preference found = root.findPreference(rootKey);
            if (found instanceof PreferenceScreen) {
                root = (PreferenceScreen) found;
            } else {
                // A key that names no screen gives a new empty screen with that key here, unlike
                // AndroidX, whose setPreferencesFromResource throws IllegalArgumentException.
                root = new PreferenceScreen(w0());
                root.w = rootKey;
            }
        }
        preferenceScreen = root;
        adapter = new PreferenceGroupAdapter(root);
    }

    /** Inflates the preferences XML, then shows the screen with rootKey. */
    public void setPreferencesFromResource(int preferencesResId, String rootKey) {
        preferenceScreen = inflate(w0(), preferencesResId);
        showScreen(rootKey);
    }

    /** Reads a preferences XML: PreferenceScreen/PreferenceCategory groups, SwitchPreference, Preference. */
    static PreferenceScreen inflate(Context context, int resId) {
        String ns = "http://schemas.android.com/apk/res/android";
        PreferenceScreen root = null;
        ArrayDeque<PreferenceGroup> parents = new ArrayDeque<>();
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.END_TAG && (parser.getName().endsWith("Screen") || parser.getName().endsWith("Category"))) {
                    parents.pop();
                }
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                // The class is chosen only by how the tag name ends, so any other preference tag
                // becomes a plain Preference, and only key, title and summary are read, unlike
                // AndroidX's inflater, which builds the named class and reads its other
                // attributes.
                Preference preference = tag.endsWith("Screen") ? new PreferenceScreen(context)
                        : tag.endsWith("Category") ? new PreferenceGroup(context)
                        : tag.endsWith("SwitchPreference") ? new SwitchPreference(context) : new Preference(context);
                preference.w = parser.getAttributeValue(ns, "key");
                preference.title = text(context, parser, ns, "title");
                preference.summary = text(context, parser, ns, "summary");
                if (root == null) {
                    root = (PreferenceScreen) preference;
                } else {
                    parents.peek().children.add(preference);
                }
                if (preference instanceof PreferenceGroup) {
                    parents.push((PreferenceGroup) preference);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read preferences " + resId, e);
        }
        return root;
    }

    private static CharSequence text(Context context, XmlResourceParser parser, String ns, String name) {
        int id = parser.getAttributeResourceValue(ns, name, 0);
        return id != 0 ? context.getString(id) : parser.getAttributeValue(ns, name);
    }

    /** The screen's title and one row per visible preference; a click performs the preference. */
    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds a plain vertical list of rows with fixed colours, unlike AndroidX, which inflates
        // its layout around a RecyclerView.
        LinearLayout root = new LinearLayout(w0());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFF101820);
        TextView title = new TextView(w0());
        title.setId(com.mimelor.dangoplayeruni.R.id.decor_title);
        title.setTextSize(24);
        title.setTextColor(0xFFFFFFFF);
        root.addView(title);
        LinearLayout rows = new LinearLayout(w0());
        rows.setOrientation(LinearLayout.VERTICAL);
        root.addView(rows);
        if (adapter != null) {
            adapter.changed = () -> showRows(rows);
        }
        showRows(rows);
        return root;
    }

    void showRows(LinearLayout rows) {
        rows.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (Preference preference : adapter.visible) {
            LinearLayout row = new LinearLayout(w0());
            row.setFocusable(true);
            row.setClickable(true);
            ImageView icon = new ImageView(w0());
            if (preference.iconRes != 0) {
                icon.setImageResource(preference.iconRes);
            }
            row.addView(icon, new LinearLayout.LayoutParams(64, 64));
            LinearLayout texts = new LinearLayout(w0());
            texts.setOrientation(LinearLayout.VERTICAL);
            for (CharSequence text : new CharSequence[] {preference.title, preference.summary}) {
                TextView view = new TextView(w0());
                view.setText(text);
                view.setTextColor(0xFFFFFFFF);
                texts.addView(view);
            }
            row.addView(texts, new LinearLayout.LayoutParams(0, -2, 1));
            if (preference instanceof SwitchPreference) {
                Switch toggle = new Switch(w0());
                toggle.setChecked(((SwitchPreference) preference).isChecked());
                toggle.setClickable(false);
                row.addView(toggle);
            }
            row.setOnClickListener(v -> {
                preference.performClick();
                showRows(rows);
            });
            rows.addView(row);
        }
    }

    /** findPreference: the preference with the key on the current screen, or null. */
    public Preference C0(CharSequence key) {
        return preferenceScreen == null ? null : preferenceScreen.findPreference(key);
    }

    /** The preference list view (the focus runnable's target). */
    public android.view.ViewGroup j0;
}
