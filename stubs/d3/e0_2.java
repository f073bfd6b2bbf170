// Stand-in for Media3's SeekMap (R8 name).
package d3;

public interface e0_2 {
}
