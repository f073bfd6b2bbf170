// Stand-in for Glide's RecyclableBufferedInputStream (R8 name): m the buffer, o the mark limit.
package l6;

public class y_2 {
    public byte[] m = new byte[65536];
    public int o;
}
