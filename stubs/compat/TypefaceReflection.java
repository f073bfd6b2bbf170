// Stand-in for an AndroidX TraceCompat holder (under another name).
package compat;

import java.lang.reflect.Method;

public final class TypefaceReflection {
    public static Method traceMethod;

    private TypefaceReflection() {
    }
}
