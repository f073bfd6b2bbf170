// Stand-in for Media3's ExoMediaDrm.ProvisionRequest (R8 name).
package k2;

public class t_2 {
    public final byte[] data;
    public final String defaultUrl;

    public t_2(byte[] data, String defaultUrl) {
        this.data = data;
        this.defaultUrl = defaultUrl;
    }
}
