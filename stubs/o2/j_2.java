// Stand-in for Media3's LoudnessCodecController (R8 name).
package o2;

public class j_2 {
}
