/*
 * Walks the saved-list flow across the TV home, the add screen, Manage lists and the edit screen,
 * checking both the screens and the SavedListStore they write to. Each screen is built from the
 * intent the previous one recorded, found by started, which skips intents without a component.
 * Edit and delete go through dialogs, so the main looper is idled after each click before the
 * latest dialog or started intent is read. Screens already built are paused and resumed, and the
 * assertions then expect the change to show on Manage lists and on the home.
 */
package com.mimelor.dangoplayeruni.tvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mimelor.dangoplayeruni.MainActivity;
import com.mimelor.dangoplayeruni.Views;
import com.mimelor.dangoplayeruni.tvui.activities.AddListActivity;
import com.mimelor.dangoplayeruni.tvui.activities.EditListActivity;
import com.mimelor.dangoplayeruni.tvui.activities.ManageListsActivity;

import f5.SavedListStore;
import g5.SavedList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** From the TV home, add a list, then edit and delete it in Manage lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvListsTest {
    /**
     * A store over the same application, used to seed lists and to read back what the screens
     * saved.
     */
    private final SavedListStore store = new SavedListStore(RuntimeEnvironment.getApplication());

    @Test
    public void addListFromTheHome() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Activity add = open(home.get(), "Add list", AddListActivity.class);

        type(add, 0, "News");
        click(add, "Save");
        // A name without a URL is rejected: the toast asks for the URL, nothing is stored and the
        // add screen stays open.
        assertEquals("Type the URL of the list.", ShadowToast.getTextOfLatestToast());
        assertTrue(store.getLists().isEmpty());
        assertFalse(add.isFinishing());

        type(add, 1, "http://127.0.0.1:8080/news.m3u");
        click(add, "Save");
        assertEquals("List added.", ShadowToast.getTextOfLatestToast());
        // only also fails unless exactly one list exists, so a duplicate save would be caught
        // here.
        assertEquals("News http://127.0.0.1:8080/news.m3u", only(store.getLists()));
        assertTrue(add.isFinishing());
        // The URL field, the second EditText in view order, is set up for URI text entry.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI, field(add, 1).getInputType());

        // Pausing and resuming the home is what the test relies on to show the new list in its
        // rows.
        home.pause().resume();
        assertTrue(texts(home.get()).contains("News"));
        assertTrue(texts(open(home.get(), "Manage lists", ManageListsActivity.class)).contains("News"));
    }

    @Test
    public void editAListInManageLists() {
        store.addList("News", "http://127.0.0.1:8080/news.m3u");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<ManageListsActivity> manage = manage(home.get());
        Dialog dialog = clickList(manage.get(), "News");
        assertTrue(texts(dialog).containsAll(List.of("What do you want to do with this list?", "Edit", "Delete")));
        Views.clickableWithText(dialog.getWindow().getDecorView(), "Edit").performClick();
        // Idling the main looper lets the dialog's Edit click finish before the started intent is
        // read.
        ShadowLooper.idleMainLooper();
        Intent intent = started(manage.get(), EditListActivity.class);
        Activity edit = Robolectric.buildActivity(EditListActivity.class, intent).setup().get();

        // The edit screen opens prefilled: field 0 holds the name and field 1 the URL.
        assertEquals("News", field(edit, 0).getText().toString());
        assertEquals("http://127.0.0.1:8080/news.m3u", field(edit, 1).getText().toString());
        type(edit, 0, "Sports");
        click(edit, "Save");
        // Only the name changed; the single stored list keeps its URL.
        assertEquals("Sports http://127.0.0.1:8080/news.m3u", only(store.getLists()));
        assertTrue(edit.isFinishing());

        // Manage lists must drop the old name after a resume, not just add the new one.
        manage.pause().resume();
        List<String> shown = texts(manage.get());
        assertTrue(shown.toString(), shown.contains("Sports") && !shown.contains("News"));
        home.pause().resume();
        assertTrue(texts(home.get()).contains("Sports"));
    }

    @Test
    public void deleteAListInManageLists() {
        store.addList("News", "http://127.0.0.1:8080/news.m3u");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<ManageListsActivity> manage = manage(home.get());
        Views.clickableWithText(clickList(manage.get(), "News").getWindow().getDecorView(), "Delete").performClick();
        // Delete leads to a second, confirming dialog, read as the latest dialog once the looper
        // has run.
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm).containsAll(List.of("Delete this list?", "No", "Yes")));
        Views.clickableWithText(confirm.getWindow().getDecorView(), "Yes").performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("List deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(store.getLists().isEmpty());
        List<String> shown = texts(manage.get());
        // With the last list gone, Manage lists shows its empty message and no Online lists entry.
        assertTrue(shown.toString(), shown.contains("No lists saved.") && !shown.contains("News") && !shown.contains("Online lists"));
        home.pause().resume();
        shown = texts(home.get());
        // With no saved lists left, the home shows the sample row again.
        assertTrue(shown.toString(), shown.contains("GarraTor Samples") && !shown.contains("News"));
    }

    /** Opens Manage lists from the TV home. */
    private static ActivityController<ManageListsActivity> manage(Activity home) {
        Views.clickableWithText(home.getWindow().getDecorView(), "Manage lists").performClick();
        // The controller is returned already set up, so tests can pause and resume Manage lists
        // later.
        return Robolectric.buildActivity(ManageListsActivity.class, started(home, ManageListsActivity.class)).setup();
    }

    /**
     * Clicks the card with the given text on from, then builds and sets up the expected activity
     * from the intent it recorded.
     */
    private static Activity open(Activity from, String card, Class<? extends Activity> expected) {
        Views.clickableWithText(from.getWindow().getDecorView(), card).performClick();
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** The next activity started for the class, past the home's permission request. */
    private static Intent started(Activity from, Class<? extends Activity> expected) {
        // Intents without a component, such as the home's permission request, are drained first.
        // If the queue runs empty the loop ends with null, and the check below cannot pass.
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Dialog clickList(Activity manage, String name) {
        Views.clickableWithText(manage.getWindow().getDecorView(), name).performClick();
        // The options dialog for a list is read only after the looper has run the click.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Activity activity, int index, String text) {
        field(activity, index).setText(text);
    }

    private static void click(Activity activity, String text) {
        Views.clickableWithText(activity.getWindow().getDecorView(), text).performClick();
    }

    /**
     * Index counts EditTexts in depth-first order through the window's view tree, so 0 is the
     * first field. An index past the count throws IndexOutOfBoundsException.
     */
    private static EditText field(Activity activity, int index) {
        ArrayList<EditText> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found.get(index);
    }

    private static void collect(View view, List<EditText> found) {
        // An EditText is collected without looking inside it; other groups are searched child by
        // child, in order.
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static String only(List<SavedList> lists) {
        assertEquals(1, lists.size());
        // Renders the single list as its name, a space and its URL, so one string comparison
        // checks both fields.
        return lists.get(0).name + " " + lists.get(0).url;
    }

    private static List<String> texts(Activity activity) {
        return Views.texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(Dialog dialog) {
        return Views.texts(dialog.getWindow().getDecorView());
    }
}
