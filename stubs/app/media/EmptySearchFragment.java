// Stand-in for Media3's ObuParser.Obu (under another name): its type and payload.
package app.media;

import java.nio.ByteBuffer;

public class EmptySearchFragment {
    public int type;
    public ByteBuffer data;
}
