// Stand-in for an R8-merged Runnable (kind 3: AndroidX core's font request failure reply).
package a1;

public class j_2 implements Runnable {
    public final int n;
    public final int kind;
    public final Object o;

    public j_2(int n, int kind, Object o) {
        this.n = n;
        this.kind = kind;
        this.o = o;
    }

    @Override
    public void run() {
        if (o instanceof typeface.FontCallback) {
            ((typeface.FontCallback) o).onTypefaceRequestFailed(n);
        }
    }
}
