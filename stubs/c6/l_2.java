// Stand-in for Glide's ResourceEncoder (R8 name).
package c6;

import java.io.File;

public interface l_2 {
    /** encode: writes data to file; true on success. */
    boolean B(Object data, File file, i options);

    /** getEncodeStrategy. */
    int h(i options);
}
