// Stand-in for AndroidX DefaultSpecialEffectsController.SpecialEffectsInfo (R8 name).
package f1;

public class g_2 {
    /** completeSpecialEffect. */
    public void d() {
    }
}
