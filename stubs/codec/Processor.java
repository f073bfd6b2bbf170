// Stand-in for Media3's Decoder (R8-merged name).
package codec;

/** A media decoder. */
public interface Processor {
}
