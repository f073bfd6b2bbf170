// Stand-in for Media3's RTSP session info the tracks are built against (R8 name).
package r2;

public class n_2 {
}
