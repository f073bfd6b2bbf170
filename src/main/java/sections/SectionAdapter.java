package sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mimelor.dangoplayeruni.R;

import java.util.List;

import app.media.list.SectionViewHolder;
import recycler.BaseHolder;
import recycler.ExecutorHost;

/** A list of section names (one text row each); a tap goes to listener with the row's position. */
public final class SectionAdapter extends ExecutorHost {
    public Context context;
    public List<String> items;
    /** An IndexSelectionListener. */
    public Object listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(this, LayoutInflater.from(context).inflate(R.layout.category_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        ((SectionViewHolder) holder).categoryText.setText(items.get(position));
    }
}
