// Stand-in for AndroidX Fragment's SpecialEffectsController effect (R8-merged name).
package screens;

/** A fragment transition effect that can be cancelled. */
public class PendingEffect {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
