// Stand-in for Media3's SntpClient statics (renamed): lock guards valid, whether the clock offset
// is known.
package app.dispatch2;

public final class ErrorResult {
    public static final Object lock = new Object();
    public static boolean valid;

    private ErrorResult() {
    }
}
