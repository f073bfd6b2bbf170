// Stand-in for Media3's Assertions (R8 name).
package z1;

/**
 * Each failed check throws IllegalStateException, NullPointerException or
 * IllegalArgumentException; this stub always checks, unlike Media3, which skips checks when its
 * assertions flag is off.
 */
public final class c_2 {
    private c_2() {
    }

    /** checkState. */
    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** checkNotNull. */
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** checkArgument. */
    public static void b(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** checkArgument with a message. */
    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
