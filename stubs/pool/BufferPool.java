// Stand-in for Glide's ArrayPool (renamed by the decompiler).
package pool;

public class BufferPool {
}
