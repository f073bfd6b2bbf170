// Stand-in for a library handle type (renamed).
package app.handles;

public class Handle {
}
