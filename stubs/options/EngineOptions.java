// Stand-in for Glide's RequestOptions (under another name).
package options;

public class EngineOptions {
    public boolean locked;
}
