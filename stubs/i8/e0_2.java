// Stand-in for Guava's SettableFuture (R8 name).
package i8;

public final class e0_2<V> extends p_2<V> {
}
