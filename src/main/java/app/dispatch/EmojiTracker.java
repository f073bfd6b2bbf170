/*
 * Tracks the position of a walk through an emoji trie that starts at the root node, with reset
 * returning to it, and reports whether the current node shows as emoji.
 */
package app.dispatch;

import flatbuf.ByteCursor;

import java.nio.ByteBuffer;

public final class EmojiTracker {
    public EmojiNode nextNode;
    public int state = 1;
    public int lastCodePoint;
    public final EmojiNode trieNode;
    public EmojiNode currentNode;
    public int index;

    public EmojiTracker(EmojiNode root) {
        this.trieNode = root;
        this.currentNode = root;
    }

    public final void reset() {
        this.state = 1;
        this.currentNode = this.trieNode;
        this.index = 0;
    }

    /**
     * Reads the metadata field at offset 6. When that field is absent or its byte is zero, the
     * answer depends on the last code point; otherwise it is true.
     */
    public final boolean isEmojiPresentation() {
        ByteCursor cursor = this.currentNode.metadata.cursor();
        int offset = cursor.offset(6);
        if (offset == 0 || ((ByteBuffer) cursor.buffer).get(offset + cursor.position) == 0) {
            // U+FE0F, the emoji presentation selector
            return this.lastCodePoint == 65039;
        }
        return true;
    }
}
