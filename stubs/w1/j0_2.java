// Stand-in for Media3's MediaMetadata.Builder (R8 name).
package w1;

public class j0_2 {
}
