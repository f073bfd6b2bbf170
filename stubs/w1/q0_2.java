// Stand-in for Media3's PlaybackException (R8 name).
package w1;

public class q0_2 extends Exception {
    public q0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
