// Stand-in for AndroidX Fragment DefaultSpecialEffectsController.AnimationInfo (renamed).
package transition;

public class AnimationInfo {
    public boolean completed;

    /** Marks the effect done. */
    public void complete() {
        completed = true;
    }
}
