// Stand-in for AndroidX's OnBackPressedCallback cancellable (R8 name).
package b;

public class b0_2 {
}
