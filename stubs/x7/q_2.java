// Stand-in for Material's ShapeAppearanceModel (R8 name).
package x7;

public class q_2 {
}
