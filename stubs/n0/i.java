// Stand-in for AndroidX core's FontsContractCompat.FontInfo (R8 name): weight c, italic d.
package n0;

public class i {
    public int c;
    public boolean d;
}
