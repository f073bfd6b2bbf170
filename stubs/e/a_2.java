// Stand-in for AndroidX ActivityResultContracts (R8 name); kind 1 is RequestPermission.
package e;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
