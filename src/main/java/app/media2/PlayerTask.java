/*
 * Runnable that calls onStart on the controller of the ComponentHost reached through owner.o when
 * kind is 0, and onStop for any other kind.
 */
package app.media2;

public final class PlayerTask implements Runnable {
    public final int kind;
    public final o4.c0_2 owner;

    public PlayerTask(o4.c0_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ComponentHost) owner.o).controller.onStart();
                break;
            default:
                ((ComponentHost) owner.o).controller.onStop();
                break;
        }
    }
}
