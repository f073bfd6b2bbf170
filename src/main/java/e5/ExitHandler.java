package e5;

/** A screen that handles the back key itself: true when it only closed something of its own. */
public interface ExitHandler {
    boolean handleBack();
}
