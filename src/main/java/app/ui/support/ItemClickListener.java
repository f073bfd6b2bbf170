package app.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mimelor.dangoplayeruni.mobileui.activities.ShoutcastRadioGenresActivity;

/**
 * Click listener for a phone screen button, chosen by kind. Kind 7 is the SHOUTCAST home's Genres
 * button: it opens the genres screen, which lists Genre.genres.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ItemClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) owner;
        activity.startActivity(new Intent(activity, ShoutcastRadioGenresActivity.class));
    }
}
