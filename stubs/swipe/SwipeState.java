// Stand-in for AndroidX ViewDragHelper as SwipeDismissBehavior's settle check uses it (renamed).
package swipe;

public class SwipeState {
    public boolean settling;

    /** continueSettling(true): whether the view is still settling. */
    public boolean isActive() {
        return settling;
    }
}
