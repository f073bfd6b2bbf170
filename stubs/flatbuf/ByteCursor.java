// Stand-in for the FlatBuffers Table that Emoji2's metadata reads (under another name).
package flatbuf;

import java.nio.ByteBuffer;

public class ByteCursor {
    public Object buffer = ByteBuffer.allocate(0);
    public int position;

    /** __offset: the offset of a vtable field, 0 when absent. */
    public int offset(int vtableOffset) {
        return 0;
    }
}
