// Stand-in for an R8-merged Media3 session class (R8 name): q the legacy stub it serves, an
// n4.o0_2.
package g6;

public class d_2 {
    public Object q;
}
