// Stand-in for Media3's DecoderCounters (R8-merged name).
package engine;

/** Buffer counts of one decoder. */
public class CodecCounters {
    public int droppedCount;
    public int renderedCount;
}
