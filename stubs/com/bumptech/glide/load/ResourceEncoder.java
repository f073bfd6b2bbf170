// Stand-in for Glide's ResourceEncoder.
package com.bumptech.glide.load;

import java.io.File;
import c6.i;

public interface ResourceEncoder {
    /** encode: writes data to file; true on success. */
    boolean B(Object data, File file, i options);

    /** getEncodeStrategy. */
    int h(i options);
}
