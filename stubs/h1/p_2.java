// Stand-in for androidx.graphics.shapes' float helpers (R8 name).
package h1;

public final class p_2 {
    private p_2() {
    }

    /** positiveModulo. */
    public static float d(float value, float modulus) {
        return ((value % modulus) + modulus) % modulus;
    }
}
