// Stand-in for AndroidX FragmentTransitionImpl (R8 name).
package f1;

public class x0_2 {
}
