// Stand-in for Emoji2's FontProviderHelper (under another name).
package app.config;

public class TaskConfig {
    public final int kind;

    public TaskConfig(int kind) {
        this.kind = kind;
    }
}
