// Stand-in for Guava's ListeningExecutorService (R8 name).
package i8;

public interface z_2 {
}
