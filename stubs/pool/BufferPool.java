// Stand-in for Glide's ArrayPool (under another name).
package pool;

public class BufferPool {
}
