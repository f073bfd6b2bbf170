// Stand-in for Media3's SampleQueue (R8 name): a track output that keeps nothing.
package v2;

public class y0_2 implements d3.k0_2 {
}
