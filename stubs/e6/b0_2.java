// Stand-in for Glide's Resource (R8 name).
package e6;

public interface b0_2 {
    Object get();
}
