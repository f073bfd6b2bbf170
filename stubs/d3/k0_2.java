// Stand-in for Media3's TrackOutput (R8 name).
package d3;

public interface k0_2 {
}
