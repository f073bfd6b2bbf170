// Stand-in for Media3's DecoderCounters (R8 name).
package f2;

public class f_2 {
    public int decoderInitCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
