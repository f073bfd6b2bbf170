// Stand-in for Media3's MediaCodecInfo (R8 name): a the codec name, h whether it can detach its surface.
package o2;

public class o_2 {
    public final String a;
    public boolean h;

    public o_2(String a) {
        this.a = a;
    }
}
