// Stand-in for AndroidX DefaultSpecialEffectsController's callback (R8 name).
package f1;

public class k_2 {
}
