// Stand-in for Media3's CeaUtil (R8-merged name).
package extractor;

import java.io.ByteArrayOutputStream;

import util.ByteSource;

/** Copies caption payload data to every output. */
public final class PayloadReader {
    private PayloadReader() {
    }

    /** Writes the unread bytes of data to each output and marks them read. */
    public static void consume(long timeUs, ByteSource data, ByteArrayOutputStream[] outputs) {
        int length = data.limit - data.position;
        for (ByteArrayOutputStream output : outputs) {
            output.write(data.data, data.position, length);
        }
        data.position = data.limit;
    }

    /** Same as consume, for data holding several messages. */
    public static void consumeAll(long timeUs, ByteSource data, ByteArrayOutputStream[] outputs) {
        consume(timeUs, data, outputs);
    }
}
