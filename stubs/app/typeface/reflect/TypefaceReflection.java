// Stand-in for AndroidX TypefaceCompat's reflective method handle (renamed).
package app.typeface.reflect;

import java.lang.reflect.Method;

public final class TypefaceReflection {
    /** Not looked up on this platform level. */
    public static Method bridgeMethod;

    private TypefaceReflection() {
    }
}
