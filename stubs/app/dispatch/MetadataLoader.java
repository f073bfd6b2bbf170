// Stand-in for Emoji2 EmojiCompat.MetadataRepoLoader (renamed).
package app.dispatch;

import loading.DownloadHelper;

public interface MetadataLoader {
    void load(DownloadHelper callback);
}
