// Stand-in for Leanback's PlaybackSupportFragment (R8 member names): an overlay over the video with the
// attached glue's title and subtitle and a row of its controls.
package androidx.leanback.app;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.ObjectAdapter;
import androidx.fragment.app.Fragment;

public class PlaybackSupportFragment extends Fragment {
    /** The controls row adapter. */
    public final ObjectAdapter m0 = new ObjectAdapter();
    public m1.b_2 glue;
    public LinearLayout controls;
    public boolean controlsShown = true;

    public PlaybackSupportFragment() {
        m0.a.observers.add(this::showControls);
    }

    /** onBufferingStateChanged. */
    public void F0(boolean buffering) {
    }

    /** Shows or hides the controls overlay. */
    public void M0(boolean show, boolean animate) {
        // The animate flag is ignored: visibility switches at once, where Leanback fades the
        // overlay.
        controlsShown = show;
        if (controls != null) {
            controls.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(R());
        controls = new LinearLayout(R());
        controls.setOrientation(LinearLayout.VERTICAL);
        controls.setBackgroundColor(0xAA000000);
        root.addView(controls, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        root.setOnClickListener(v -> M0(!controlsShown, true));
        // The glue takes the media keys; another key shows hidden controls, and back hides shown ones.
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (glue != null && glue.onKey(v, keyCode, event)) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK ? !controlsShown : controlsShown) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                M0(!controlsShown, true);
            }
            return true;
        });
        showControls();
        // No auto-hide timer is started, so the controls stay until a key, a click or M0 hides
        // them; Leanback hides them after a delay while playing.
        M0(controlsShown, false);
        return root;
    }

    @Override
    public void s0(View view, Bundle savedInstanceState) {
        super.s0(view, savedInstanceState);
        view.requestFocus();
    }

    /** Shows the glue's title, subtitle and controls. */
    void showControls() {
        if (controls == null) {
            return;
        }
        controls.removeAllViews();
        if (glue == null) {
            return;
        }
        controls.addView(text(glue.t, 22));
        controls.addView(text(glue.s, 14));
        LinearLayout buttons = new LinearLayout(R());
        for (Object[] action : glue.actions()) {
            Button button = new Button(R());
            button.setText((CharSequence) action[0]);
            button.setOnClickListener(v -> ((Runnable) action[1]).run());
            buttons.addView(button);
        }
        controls.addView(buttons);
    }

    private TextView text(CharSequence value, int size) {
        TextView view = new TextView(R());
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(0xFFFFFFFF);
        return view;
    }
}
