// Stand-in for AndroidX DefaultSpecialEffectsController.TransitionInfo (R8 name).
package f1;

public class h_2 extends g_2 {
}
