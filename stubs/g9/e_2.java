// Stand-in for Kotlin's Intrinsics (R8 name).
package g9;

public final class e_2 {
    private e_2() {
    }

    /** checkNotNullParameter. */
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
