/*
 * Walks a view tree depth-first over shown views only, collecting non-empty TextView texts and
 * optionally passing each view to a visitor. texts lists what a user reads; clickableWithText
 * finds the view to tap for a label.
 */
package com.mimelor.dangoplayeruni;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/** Finds what a user sees in a window: its shown texts, and the view showing a text. */
public final class Views {
    private Views() {
    }

    public static ArrayList<String> texts(View root) {
        ArrayList<String> texts = new ArrayList<>();
        walk(root, texts, null);
        return texts;
    }

    /** The innermost clickable view around the shown text, or null. */
    public static View clickableWithText(View root, String text) {
        View[] found = new View[1];
        // The first shown TextView whose text equals text exactly wins. From there the loop climbs
        // through parents, starting with the view itself, to the first clickable one, giving null
        // if none is clickable.
        walk(root, new ArrayList<>(), view -> {
            if (found[0] == null && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                View v = view;
                while (v != null && !v.isClickable()) {
                    v = v.getParent() instanceof View ? (View) v.getParent() : null;
                }
                found[0] = v;
            }
        });
        return found[0];
    }

    private static void walk(View view, ArrayList<String> texts, java.util.function.Consumer<View> each) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole, visitor included.
        if (!view.isShown()) {
            return;
        }
        if (each != null) {
            each.accept(view);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), texts, each);
            }
        }
    }
}
