// Stand-in for a Kotlin function type (R8 name): the delimiter search of a split sequence.
package m9;

public interface p_2 {
}
