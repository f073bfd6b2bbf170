/*
 * Serves the phone genre screen twice. As the row listener, it turns a genre position into a
 * ShoutcastRadioActivity launch, and as the insets callback it sets margins and padding around
 * system bars and cutouts.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioActivity;
import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioGenresActivity;

import app.media.list.IndexSelectionListener;
import device.TvDeviceUtil;
import q0.q1_2;
import radio.Genre;

/**
 * The phone genre list: a genre tap opens its stations (ShoutcastRadioActivity with the genre's
 * search URL), and the screen's window insets.
 */
public final class GenreListListener implements q0.o_2, IndexSelectionListener {
    public final ShoutcastRadioGenresActivity activity;

    public GenreListListener(ShoutcastRadioGenresActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {
        // The index is looked up in the shared Genre.genres, so it must match the list the rows
        // came from.
        Genre genre = (Genre) Genre.genres.get(index);
        Intent intent = new Intent(activity, ShoutcastRadioActivity.class);
        intent.putExtra("SHOUTCAST_NAME", genre.name);
        // A genre with no stored URL gets a built search URL with its name encoded; for example, a
        // genre named Hip Hop ends in genre=Hip%20Hop.
        intent.putExtra("SHOUTCAST_URL", genre.url != null ? genre.url
                : "http://api.shoutcast.com/legacy/genresearch?k=YOUR_API_KEY&genre=" + Uri.encode(genre.name));
        activity.startActivity(intent);
    }

    @Override
    public q1_2 u(View view, q1_2 insets) {
        i0.b_2 systemInsets = insets.a.f(519);
        i0.b_2 cutoutInsets = insets.a.f(128);
        ViewGroup.MarginLayoutParams viewLayout = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        viewLayout.leftMargin = systemInsets.a + cutoutInsets.a;
        viewLayout.topMargin = systemInsets.b;
        viewLayout.rightMargin = systemInsets.c + cutoutInsets.c;
        view.setLayoutParams(viewLayout);
        // The bottom inset is not a margin: it becomes list padding and the navigation bar
        // background's height, so insets of 48 and 0 give 48 pixels of each.
        int bottomSpace = systemInsets.d + cutoutInsets.d;
        RecyclerView list = view.findViewById(R.id.mediaList);
        list.setPadding(0, 0, 0, bottomSpace);
        LinearLayout navBg = view.findViewById(R.id.navbarBg);
        ViewGroup.LayoutParams bgLayout = navBg.getLayoutParams();
        bgLayout.height = bottomSpace;
        navBg.setLayoutParams(bgLayout);
        // On a TV the strip is hidden, but the list keeps its bottom padding.
        navBg.setVisibility(TvDeviceUtil.isTvDevice(activity) ? View.GONE : View.VISIBLE);
        return q1_2.b;
    }
}
