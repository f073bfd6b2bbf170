// Stand-in for Media3's RtpDataLoadable (R8 name).
package r2;

public class e_2 {
}
