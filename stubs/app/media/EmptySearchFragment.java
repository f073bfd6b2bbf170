// Stand-in for Media3's ObuParser.Obu (renamed by the decompiler): its type and payload.
package app.media;

import java.nio.ByteBuffer;

public class EmptySearchFragment {
    public int type;
    public ByteBuffer data;
}
