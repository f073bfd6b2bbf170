// Stand-in for Guava MoreObjects.ToStringHelper.ValueHolder (renamed): one name/value link.
package text;

public final class ToStringNode {
    public final int kind;
    public final boolean unconditional;
    public String name;
    public Object value;
    public ToStringNode next;

    public ToStringNode(int kind, boolean unconditional) {
        this.kind = kind;
        this.unconditional = unconditional;
    }
}
