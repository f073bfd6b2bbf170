// Stand-in for Emoji2 EmojiCompat.MetadataRepoLoaderCallback (renamed); R8 merged a Media3 session
// state-notify helper into it as the static notifyState.
package loading;

import app.dispatch.EmojiMetadataRepo;
import session.PlayerInfo;
import session.StateUpdate;

public abstract class DownloadHelper {
    public abstract void onLoaded(EmojiMetadataRepo repo);

    public abstract void onError(Throwable throwable);

    /** Hands the session's current player info to the state handler. */
    public static void notifyState(PlayerInfo info, StateUpdate update) {
        update.last = info;
    }
}
