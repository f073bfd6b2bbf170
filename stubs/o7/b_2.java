// Stand-in for Material's ExtendedFloatingActionButton wrap-content Size (R8 name): n the button.
package o7;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class b_2 implements ExtendedFloatingActionButton.Size {
    public final View n;

    public b_2(View n) {
        this.n = n;
    }

    @Override
    public int i() {
        return n.getMeasuredHeight();
    }

    @Override
    public int q() {
        return n.getMeasuredWidth();
    }

    @Override
    public ViewGroup.LayoutParams t() {
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public int j() {
        return n.getPaddingStart();
    }

    @Override
    public int k() {
        return n.getPaddingEnd();
    }
}
