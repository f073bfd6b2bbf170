// Stand-in for an AndroidX fragment host (renamed) whose options menu can be rebuilt.
package app.fragment;

public interface FragmentHost {
    void invalidateOptionsMenu();
}
