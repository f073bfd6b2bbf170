// Stand-in for a library cache type (renamed).
package app.net;

public class ClientCache {
}
