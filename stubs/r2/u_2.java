// Stand-in for Media3's RtspMediaSource timeline state (R8 name): x the duration, y seekable, z live, A placeholder.
package r2;

public class u_2 {
    public long x;
    public boolean y;
    public boolean z;
    public boolean A;

    /** notifySourceInfoRefreshed. */
    public void z() {
    }
}
