// Stand-in for Media3's Consumer (R8-merged name).
package util;

/** Receives one value. */
public interface ValueConsumer {
    void accept(Object value);
}
