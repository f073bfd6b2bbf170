/*
 * Holds a kind code, an owner object, an enabled flag and a copy-on-write listener list. The
 * (kind, owner) constructor starts enabled, while the FragmentManager constructor starts disabled
 * with kind 2 and that manager as owner. Nothing here assigns callback.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackDispatcher {
    public final CopyOnWriteArrayList listeners;
    public int kind;
    public Object owner;
    public b.b0_2 callback;
    public boolean enabled;

    public CallbackDispatcher(int kind, Object owner) {
        this(true);
        this.kind = kind;
        this.owner = owner;
    }

    public CallbackDispatcher(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public CallbackDispatcher(FragmentManager fragmentManager) {
        this(false);
        this.kind = 2;
        this.owner = fragmentManager;
    }
}
