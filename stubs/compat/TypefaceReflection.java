// Stand-in for an AndroidX TraceCompat holder (renamed by the decompiler).
package compat;

import java.lang.reflect.Method;

public final class TypefaceReflection {
    public static Method traceMethod;

    private TypefaceReflection() {
    }
}
