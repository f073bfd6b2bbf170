// Stand-in for Leanback DatePicker and its Picker base (R8 member names): o the columns, n the
// column views, K/L the min/max dates, M the current date, F/G/H the day/month/year column indexes.
package androidx.leanback.widget.picker;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Calendar;

public class DatePicker extends LinearLayout {
    /** The Calendar field of the day, month and year columns. */
    public static final int[] O = {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};

    public ArrayList<r1.d_2> o = new ArrayList<>();
    public final ArrayList<VerticalGridView> n = new ArrayList<>();
    public final Calendar K = Calendar.getInstance();
    public final Calendar L = Calendar.getInstance();
    public final Calendar M = Calendar.getInstance();
    public int F = -1;
    public int G = -1;
    public int H = -1;

    public DatePicker(Context context) {
        super(context);
    }

    /** setColumnAt: replaces a column and rebinds its view. */
    public void a(int index, r1.d_2 column) {
        o.set(index, column);
        if (index < n.size() && n.get(index) != null) {
            n.get(index).setSelectedPosition(column.a - column.b);
        }
    }
}
