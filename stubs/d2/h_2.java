// Stand-in for Media3's DecoderInputBuffer (R8 name).
package d2;

public class h_2 {
    /** bufferReplacementMode. */
    public final int bufferReplacementMode;

    public h_2(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
