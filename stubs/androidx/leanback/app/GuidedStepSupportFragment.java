// Stand-in for Leanback's GuidedStepSupportFragment (R8 member names): the guidance on top, then the
// actions (editable ones as text fields) and the button actions; calls back on clicks and edits.
package androidx.leanback.app;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.GuidedAction;

import java.util.ArrayList;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

public class GuidedStepSupportFragment extends Fragment {
    public final ArrayList<GuidedAction> actions = new ArrayList<>();
    public final ArrayList<GuidedAction> buttonActions = new ArrayList<>();

    /** Shows step on top of the current content, on the back stack. */
    public static int C0(FragmentManager fragmentManager, GuidedStepSupportFragment step) {
        // Adds over the content on an unnamed back stack entry; Leanback's add replaces the
        // fragment in that container instead.
        return new BackStackRecord(fragmentManager).c(null).g(android.R.id.content, step, null, 1).f();
    }

    /** onCreateActions. */
    public void H0(ArrayList list) {
    }

    /** onCreateButtonActions. */
    public void I0(ArrayList list) {
    }

    /** onCreateGuidance. */
    public a1.a0_2 J0() {
        // Null here, so no icon, title or description is drawn by default; Leanback's default is
        // an empty guidance.
        return null;
    }

    /** Called when an action is clicked. */
    public void onGuidedActionClicked(GuidedAction action) {
    }

    /** onGuidedActionEditCanceled. */
    public void M0(GuidedAction action) {
    }

    /** Called when an action's edit field is done. */
    public void onGuidedActionEdited(GuidedAction action) {
    }

    @Override
    public void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        actions.clear();
        buttonActions.clear();
        H0(actions);
        I0(buttonActions);
    }

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(R());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFF101820);
        root.setClickable(true);
        a1.a0_2 guidance = J0();
        if (guidance != null) {
            ImageView icon = new ImageView(R());
            icon.setImageDrawable(guidance.iconDrawable);
            root.addView(icon, new LinearLayout.LayoutParams(96, 96));
            root.addView(text(guidance.title, 24));
            root.addView(text(guidance.description, 14));
        }
        for (GuidedAction action : actions) {
            root.addView(actionView(action));
        }
        for (GuidedAction action : buttonActions) {
            root.addView(actionView(action));
        }
        return root;
    }

    private TextView text(CharSequence value, int size) {
        TextView view = new TextView(R());
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(0xFFFFFFFF);
        return view;
    }

    private View actionView(GuidedAction action) {
        if (action.i == 0) {
            Button button = new Button(R());
            button.setText(action.c);
            button.setOnClickListener(v -> onGuidedActionClicked(action));
            return button;
        }
        LinearLayout field = new LinearLayout(R());
        field.setOrientation(LinearLayout.VERTICAL);
        if (action.b != null) {
            ImageView icon = new ImageView(R());
            icon.setImageDrawable(action.b);
            field.addView(icon, new LinearLayout.LayoutParams(48, 48));
        }
        field.addView(text(action.c, 14));
        EditText edit = new EditText(R());
        // Editing the title uses editInputType (l), editing the description descriptionEditInputType (m).
        edit.setInputType(action.i == 1 ? action.l : action.m);
        edit.setText(action.i == 1 ? action.g : action.h);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (action.i == 1) {
                    action.g = s.toString();
                } else {
                    action.h = s.toString();
                }
                // Runs on every text change, and M0 is never called; Leanback reports an edit only
                // when it is finished and calls the cancel method when editing is dropped.
                onGuidedActionEdited(action);
            }
        });
        field.addView(edit);
        return field;
    }
}
