// Stand-in for Gson's UnsafeAllocator (R8 name); hands on to the real one in the Gson jar.
package creation;

import com.google.gson.internal.UnsafeAllocator;

/** Allocates an instance without running any constructor. */
public final class Allocator {
    public static final Allocator INSTANCE = new Allocator();

    public Object allocate(Class<?> type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
