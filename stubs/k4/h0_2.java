// Stand-in for Media3's TsPayloadReader.TrackIdGenerator (R8 name).
package k4;

public class h0_2 {
}
