// Stand-in for Media3's MetadataInputBuffer (R8 name): its data.
package m3;

import java.nio.ByteBuffer;

public class a_2 {
    public ByteBuffer q;
}
