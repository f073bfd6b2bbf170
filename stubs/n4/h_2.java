// Stand-in for Media3 session's ConnectionState (R8 name): what a controller gets on connecting.
package n4;

import android.media.session.MediaSession;
import android.os.Bundle;

public class h_2 {
    public final Object stub;
    public final e8.k0_2 customLayout;
    public final e8.k0_2 mediaButtonPreferences;
    public final e8.k0_2 commandButtonsForMediaItems;
    public final n1_2 sessionCommands;
    public final w1.t0_2 playerCommandsFromSession;
    public final w1.t0_2 playerCommandsFromPlayer;
    public final Bundle tokenExtras;
    public final Bundle sessionExtras;
    public final i1_2 commands;
    public final MediaSession.Token platformToken;

    public h_2(Object stub, e8.k0_2 customLayout, e8.k0_2 mediaButtonPreferences, e8.k0_2 commandButtonsForMediaItems, n1_2 sessionCommands,
            w1.t0_2 playerCommandsFromSession, w1.t0_2 playerCommandsFromPlayer, Bundle tokenExtras, Bundle sessionExtras, i1_2 commands,
            MediaSession.Token platformToken) {
        this.stub = stub;
        this.customLayout = customLayout;
        this.mediaButtonPreferences = mediaButtonPreferences;
        this.commandButtonsForMediaItems = commandButtonsForMediaItems;
        this.sessionCommands = sessionCommands;
        this.playerCommandsFromSession = playerCommandsFromSession;
        this.playerCommandsFromPlayer = playerCommandsFromPlayer;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.commands = commands;
        this.platformToken = platformToken;
    }

    /** toBundleForRemoteProcess(controllerInterfaceVersion). */
    public Bundle a(int controllerInterfaceVersion) {
        // This stub writes only the two extras bundles and the platform token, and ignores the
        // version; Media3's ConnectionState also bundles the session binder, commands, layouts and
        // player info.
        Bundle bundle = new Bundle();
        bundle.putBundle("tokenExtras", tokenExtras);
        bundle.putBundle("sessionExtras", sessionExtras);
        bundle.putParcelable("platformToken", platformToken);
        return bundle;
    }
}
