// Stand-in for Glide's Engine (renamed by the decompiler).
package memory;

public class MemoryStore {
}
