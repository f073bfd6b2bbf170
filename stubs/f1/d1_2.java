// Stand-in for AndroidX SpecialEffectsController.Operation (R8 name).
package f1;

public class d1_2 {
    /** finalState. */
    public int a;
    /** fragment. */
    public w_2 c;
}
