// Stand-in for Media3's FilterableManifest (R8 name).
package q2;

import java.util.List;

public interface a_2 {
    /** copy: the manifest with only the given stream keys. */
    Object a(List streamKeys);
}
