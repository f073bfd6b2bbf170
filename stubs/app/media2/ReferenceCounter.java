// Stand-in for a library reference count (renamed).
package app.media2;

public class ReferenceCounter {
    public int count;
}
