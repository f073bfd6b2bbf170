// Stand-in for Emoji2's MetadataRepo (R8 name), merged by R8 with Leanback's WindowAlignment,
// whose two axes GridLayoutManager reads.
package app.dispatch;

public class EmojiMetadataRepo {
    /** WindowAlignment.mainAxis, an androidx.leanback.widget.l4_2. */
    public Object mainAxis;
    /** WindowAlignment.secondAxis, an androidx.leanback.widget.l4_2. */
    public Object secondAxis;
    /** The emoji typeface and its metadata table (MetadataRepo.create). */
    public android.graphics.Typeface typeface;
    public java.nio.ByteBuffer metadata;

    public EmojiMetadataRepo() {
    }

    public EmojiMetadataRepo(android.graphics.Typeface typeface, java.nio.ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
