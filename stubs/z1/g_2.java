// Stand-in for Media3's Consumer (R8 name).
package z1;

public interface g_2<T> {
    void accept(T value);
}
