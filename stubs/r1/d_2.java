// Stand-in for Leanback PickerColumn (R8 name): a current value, b min, c max.
package r1;

public class d_2 {
    public int a;
    public int b;
    public int c;
}
