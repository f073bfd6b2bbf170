/*
 * For type 0, loads the emoji config inside a named trace section; any other type does nothing.
 */
package app.dispatch;

import android.os.Trace;

import java.lang.reflect.Method;

import compat.TypefaceReflection;

public final class EmojiInitRunnable implements Runnable {
    public final int type;

    public EmojiInitRunnable(int type) {
        this.type = type;
    }

    private final void noOp() {}

    @Override // java.lang.Runnable
    public final void run() {
        if (this.type == 0) {
            try {
                Method method = TypefaceReflection.traceMethod;
                Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                // The load is skipped while EmojiConfig.instance is null. endSection runs in
                // finally, so the section is closed even if load throws.
                if (EmojiConfig.instance != null) {
                    EmojiConfig.get().load();
                }
            } finally {
                Method method2 = TypefaceReflection.traceMethod;
                Trace.endSection();
            }
        }
    }
}
