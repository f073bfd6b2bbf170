// Part of the Leanback stand-ins: lays out rows of cards (a header and a line of cards per row)
// and hands card clicks to the row click listener.
package androidx.leanback.app;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.b3_2;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.r2_2;

import java.util.function.Supplier;

final class RowsLayout {
    private RowsLayout() {
    }

    /** Fills target with the rows of adapter; refresh is run again when any of them changes. */
    static void show(LinearLayout target, ArrayObjectAdapter adapter, Supplier<OnItemViewClickedListener> listener, Runnable refresh) {
        if (!adapter.observers.contains(refresh)) {
            adapter.observers.add(refresh);
        }
        Context context = target.getContext();
        target.removeAllViews();
        for (Object item : adapter.items) {
            ListRow row = (ListRow) item;
            if (!row.adapter.observers.contains(refresh)) {
                row.adapter.observers.add(refresh);
            }
            TextView header = new TextView(context);
            header.setText(row.header == null ? "" : row.header.name);
            header.setTextSize(20);
            header.setTextColor(0xFFFFFFFF);
            target.addView(header);
            LinearLayout cards = new LinearLayout(context);
            b3_2 rowHolder = new b3_2(cards, row);
            for (Object card : row.adapter.items) {
                r2_2 holder = row.adapter.presenter.onCreateViewHolder(cards);
                row.adapter.presenter.onBindViewHolder(holder, card);
                holder.view.setFocusable(true);
                holder.view.setOnClickListener(v -> {
                    if (listener.get() != null) {
                        listener.get().a(holder, card, rowHolder, row);
                    }
                });
                cards.addView(holder.view);
            }
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            scroll.addView(cards);
            target.addView(scroll);
        }
    }
}
