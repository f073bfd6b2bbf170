// Stand-in for Glide GlideExecutor.DefaultThreadFactory's settings (renamed).
package executor;

public class ExecutorState {
    public final boolean enforceStrictMode;

    public ExecutorState(boolean enforceStrictMode) {
        this.enforceStrictMode = enforceStrictMode;
    }
}
