// Stand-in for Gson's ReflectionHelper (R8 name); hands on to the real one in the Gson jar.
package reflection;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

/** Describes reflective members for error messages. */
public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static String describe(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
