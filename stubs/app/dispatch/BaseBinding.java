// Stand-in for Emoji2 EmojiCompat.Config (renamed): holds the metadata loader.
package app.dispatch;

public class BaseBinding {
    /** The MetadataRepoLoader (a FontLoader for font-provider configs). */
    public final Object loader;

    public BaseBinding(Object loader) {
        this.loader = loader;
    }
}
