// Stand-in for Material's MaskableFrameLayout-like shape frame (R8 name).
package x7;

public class z_2 {
}
