// Stand-in for Glide's Engine (under another name).
package memory;

public class MemoryStore {
}
