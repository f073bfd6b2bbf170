// Stand-in for Kotlin's Intrinsics (renamed).
package app.checks;

public final class NullChecks {
    private NullChecks() {
    }

    /** checkNotNullExpressionValue: throws when value is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
