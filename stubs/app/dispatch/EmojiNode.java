// Stand-in for Emoji2's MetadataRepo.Node (under another name).
package app.dispatch;

public class EmojiNode {
    public Metadata metadata = new Metadata();

    /** EmojiMetadata: its flatbuffer table. */
    public static class Metadata {
        public flatbuf.ByteCursor cursor() {
            return new flatbuf.ByteCursor();
        }
    }
}
