/*
 * Builds a guided form for adding an IPTV list: two editable text actions for name and URL, plus a
 * save button. Typed text flows through onGuidedActionEdited into listName and listUrl, and M0
 * pushes those fields back onto an action, so the fields are what the form treats as current. J0
 * must run before any click, since it creates listStore. Saving validates both fields, stores the
 * list, replaces ChannelCatalog's static savedLists and displayedLists, and then closes the
 * activity.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidedAction;

import com.mimelor.dangoplayeruni.R;

import e5.ChannelCatalog;
import f5.SavedListStore;
import g5.SavedList;

import java.util.ArrayList;

public class AddListFragment extends GuidedStepSupportFragment {

    /**
     * Created in J0 and null until then, yet onGuidedActionClicked dereferences it.
     */
    public SavedListStore listStore;
    public Context appContext;
    /**
     * Starts empty so a save without typing is rejected by the isEmpty checks instead of failing
     * on null.
     */
    public String listName = "";
    public String listUrl = "";

    @Override
    public final void H0(ArrayList list) {
        //Listas IPTV - Nome
        Context context = J();
        //Titulo do item
        String iptvListNameString = W(R.string.dbadd_listname);
        String name = this.listName;
        Drawable iptvListNameIcon =
                context.getDrawable(R.drawable.ic_icon_listname);
        // The value put in a (0 here, 1 for the URL, 2 for save) is what the click and edit
        // handlers switch on, so the three values must stay distinct.
        GuidedAction iptvListName = new GuidedAction(0L);
        iptvListName.a = 0L;
        iptvListName.c = iptvListNameString;
        iptvListName.g = null;
        iptvListName.d = name;
        iptvListName.h = name;
        iptvListName.b = iptvListNameIcon;
        iptvListName.i = 2;
        iptvListName.j = 524289;
        iptvListName.k = 524289;
        iptvListName.l = 1;
        iptvListName.m = 1;
        iptvListName.f = 112;
        list.add(iptvListName);

        //Listas IPTV - URL
        Context context1 = J();
        //Titulo do item
        String iptvListUrlString = W(R.string.dbadd_listurl);
        String url = this.listUrl;
        Drawable iptvListUrlIcon =
                context1.getDrawable(R.drawable.ic_icon_link);
        GuidedAction iptvListUrl = new GuidedAction(0L);
        iptvListUrl.a = 1L;
        iptvListUrl.c = iptvListUrlString;
        iptvListUrl.g = null;
        iptvListUrl.d = url;
        iptvListUrl.h = url;
        iptvListUrl.b = iptvListUrlIcon;
        iptvListUrl.i = 2;
        iptvListUrl.j = 524289;
        iptvListUrl.k = 17;
        iptvListUrl.l = 1;
        iptvListUrl.m = 17;
        iptvListUrl.f = 112;
        list.add(iptvListUrl);
    }

    @Override
    public final void I0(ArrayList list) {
        String saveString = W(R.string.dbadd_save);
        GuidedAction buttonDone = new GuidedAction(0L);
        buttonDone.a = 2L;
        buttonDone.c = saveString;
        buttonDone.g = null;
        buttonDone.d = null;
        buttonDone.h = null;
        buttonDone.b = null;
        buttonDone.i = 0;
        buttonDone.j = 524289;
        buttonDone.k = 524289;
        buttonDone.l = 1;
        buttonDone.m = 1;
        buttonDone.f = 112;
        list.add(buttonDone);
    }

    @Override
    public final a1.a0_2 J0() {
        Activity activity = J();
        appContext = activity.getApplicationContext();
        listStore = new SavedListStore(appContext);
        String h = W(R.string.dbadd_addlist);
        Drawable d = R().getDrawable(R.drawable.ic_headicon_addlist);
        return new a1.a0_2(h, "", "", d);
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        // Only the save action (a == 2) reacts; clicks on the two text fields fall through.
        if ((action.a == 2)) {
            // The name is checked before the URL, so with both blank the user sees only the name
            // message.
            if (listName.isEmpty()) {
                Toast.makeText(R(), W(R.string.toast_addname), Toast.LENGTH_SHORT).show();
                return;
            }
            if (listUrl.isEmpty()) {
                Toast.makeText(R(), W(R.string.toast_addurl), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(R(), W(R.string.toast_listadded), Toast.LENGTH_SHORT).show();
            listStore.addList(this.listName, this.listUrl);
            // The catalog lists are rebuilt from the store right after the add.
            ArrayList<SavedList> lists = new ArrayList<>();
            if (!listStore.getLists().isEmpty()) {
                lists.addAll(
                        0,
                        listStore.getLists()
                );
                // Both static fields point at the same list object.
                ChannelCatalog.savedLists = lists;
                ChannelCatalog.displayedLists = lists;
            } else {
                // displayedLists is the same object that savedLists gets below, so it also ends up
                // holding the sample entry added after this line.
                ChannelCatalog.displayedLists = lists;

                // An empty store still yields a non-empty catalog made of one built-in entry with
                // id "0".
                SavedList sample = new SavedList();
                sample.name = "GarraTor Samples";
                sample.url = "https://playlists.example/GarraTor/samples.m3u";
                sample.id = "0";
                sample.builtIn = true;

                lists.add(sample);

                ChannelCatalog.savedLists = lists;
            }
            J().finish();
        }
    }

    @Override
    public final void M0(GuidedAction editableAction) {
        // Loads the current field value into the action before it is edited.
        if(editableAction.a == 0) {
            editableAction.d = listName;
            editableAction.h = listName;
        }
        if(editableAction.a == 1)
        {
            editableAction.d = listUrl;
            editableAction.h = listUrl;
        }

    }

    @Override
    public final void onGuidedActionEdited(GuidedAction action) {
        // Copies the edited value into the matching field and mirrors it into d; the field is what
        // save validates and stores.
        if (action.a == 0) {
            listName = action.h.toString();
            action.d = listName;
        }

        if (action.a == 1) {
            listUrl = action.h.toString();
            action.d = listUrl;
        }
    }

}
