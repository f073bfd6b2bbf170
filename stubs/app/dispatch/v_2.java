// Stand-in for Media3's OkHttpDataSource.Factory under the name the phone player and LiveChannelsSession use; the same as a1.v_2.
package app.dispatch;

public final class v_2 extends a1.v_2 {
    public v_2(Object client) {
        super(client);
    }
}
