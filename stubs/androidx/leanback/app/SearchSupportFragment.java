// Stand-in for Leanback's SearchSupportFragment (R8 member names): a query field over the result rows of
// its provider; typing calls onQueryTextChange, the keyboard's search action onQueryTextSubmit.
package androidx.leanback.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.fragment.app.Fragment;

public class SearchSupportFragment extends Fragment {
    /** The search result provider. */
    public u0_2 o0;
    public final Handler i0 = new Handler(Looper.getMainLooper());
    /** Takes the provider's results adapter. */
    public final s0_2 k0 = new s0_2(this);
    /** Item click listener for the results. */
    public OnItemViewClickedListener q0;
    /** The rows fragment. */
    public RowsSupportFragment m0 = new RowsSupportFragment();
    public EditText queryView;
    public LinearLayout rowsView;
    private final Runnable refresh = this::showResults;

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(R());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFF101820);
        queryView = new EditText(R());
        queryView.setSingleLine(true);
        queryView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryView.setTextColor(0xFFFFFFFF);
        queryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (o0 != null) {
                    o0.B(s.toString());
                }
            }
        });
        queryView.setOnEditorActionListener((v, actionId, event) -> {
            if (o0 != null) {
                o0.d(v.getText().toString());
            }
            return true;
        });
        root.addView(queryView);
        ScrollView scroll = new ScrollView(R());
        rowsView = new LinearLayout(R());
        rowsView.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rowsView);
        root.addView(scroll);
        showResults();
        return root;
    }

    /** Shows the provider's result rows. */
    void showResults() {
        if (o0 != null && rowsView != null) {
            RowsLayout.show(rowsView, o0.p(), () -> q0, refresh);
        }
    }

    /** Pending-focus flags; 2 asks for the focus to go to the results. */
    public int u0;

    /** focusOnResults: moves the focus to the result rows when asked for. */
    public void C0() {
        if ((u0 & 2) != 0 && rowsView != null) {
            u0 &= ~2;
            rowsView.requestFocus();
        }
    }
}
