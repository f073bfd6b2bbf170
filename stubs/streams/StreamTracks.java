// Stand-in for Media3's SeiReader (R8-merged name).
package streams;

import java.io.ByteArrayOutputStream;

/** The caption outputs that SEI data is written to. */
public class StreamTracks {
    public ByteArrayOutputStream[] outputs = new ByteArrayOutputStream[0];
}
