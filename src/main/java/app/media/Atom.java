/*
 * Base for parsed box nodes: holds an integer code and a mutable bit field, turns a packed
 * four-byte code into text, and throws from the size and child queries unless a subclass overrides
 * them.
 */
package app.media;

public abstract class Atom {
    public final int type;
    public int flags;
    /**
     * Arguments go in as (flags, type); ContainerAtom and LeafAtom pass their code first, so it
     * lands in flags and type becomes 0.
     */
    public Atom(int flags, int type) {
        this.type = type;
        this.flags = flags;
    }
    /**
     * Leaves flags at 0.
     */
    public Atom() {
        this.type = 1;
    }
    // Subclasses that support these values override them.
    public int getChildCount() {
        throw new UnsupportedOperationException();
    }
    public int getChildOffset() {
        throw new UnsupportedOperationException();
    }
    public int getHeaderSize() {
        throw new UnsupportedOperationException();
    }
    public int getPayloadSize() {
        throw new UnsupportedOperationException();
    }
    public int getSize() {
        throw new UnsupportedOperationException();
    }
    /**
     * Reads the int high byte first, one char per byte: 0x41424344 gives "ABCD".
     */
    public static String typeToString(int type) {
        return "" + (char)(type >> 24 & 255) + (char)(type >> 16 & 255) + (char)(type >> 8 & 255) + (char)(type & 255);
    }
    public void addFlags(int flag) {
        this.flags |= flag;
    }
    /**
     * True only when every bit of flag is set: with flags 0b0110, hasFlags(0b0010) is true and
     * hasFlags(0b0011) false, while hasFlags(0) is always true.
     */
    public boolean hasFlags(int flag) {
        return (this.flags & flag) == flag;
    }
    @Override
    public String toString() {
        // Type 0, as the shown subclasses set it, prints the code held in flags; any other type
        // falls back to Object.toString.
        switch(this.type) {
            case 0:
            {
                return typeToString(this.flags);
            }
            default:
            {
                return super.toString();
            }
        }
    }
}
