// Stand-in for Media3 session's MediaSessionManager.RemoteUserInfo (renamed).
package media;

public class UserInfo {
    public final String packageName;
    public final int uid;

    public UserInfo(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
