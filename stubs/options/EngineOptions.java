// Stand-in for Glide's RequestOptions (renamed by the decompiler).
package options;

public class EngineOptions {
    public boolean locked;
}
