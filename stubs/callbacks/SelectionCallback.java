// Stand-in for a Consumer interface of Media3 (R8-merged name).
package callbacks;

/** Receives one value. */
public interface SelectionCallback {
    void accept(Object value);
}
