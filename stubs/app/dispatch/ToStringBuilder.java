// Stand-in for Guava MoreObjects.ToStringHelper (renamed): a chain of ToStringNode values after
// the class name.
package app.dispatch;

import text.ToStringNode;

public final class ToStringBuilder {
    public final String className;
    public final ToStringNode head;
    public Object current;

    public ToStringBuilder(int kind, String className) {
        this.className = className;
        this.head = new ToStringNode(kind, false);
        this.current = head;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(32).append(className).append('{');
        String sep = "";
        for (ToStringNode n = head.next; n != null; n = n.next) {
            sb.append(sep);
            if (n.name != null) {
                sb.append(n.name).append('=');
            }
            // Arrays print as type and hash code here, while Guava prints their contents with
            // Arrays.deepToString.
            sb.append(n.value);
            sep = ", ";
        }
        return sb.append('}').toString();
    }
}
