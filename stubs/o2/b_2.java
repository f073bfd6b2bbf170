// Stand-in for a Guava Supplier of Media3's codec callback/queueing threads (R8 name).
package o2;

public interface b_2 {
    Object get();
}
