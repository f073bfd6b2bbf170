// Stand-in for Emoji2 MetadataRepoLoaderCallback (renamed), plus its trace helper.
package app.emoji;

import android.os.Trace;

import app.dispatch.EmojiMetadataRepo;

public abstract class MetadataRepoLoadCallback {
    public abstract void onResult(EmojiMetadataRepo repo);

    public abstract void onFailure(Throwable error);

    public static void beginTraceSection(String name) {
        Trace.beginSection(name);
    }
}
