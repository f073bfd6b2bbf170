// Stand-in for AndroidX core's ResourcesCompat.FontCallback (R8 name).
package h0;

public class e_2 {
}
