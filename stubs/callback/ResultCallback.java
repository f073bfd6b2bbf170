// Stand-in for Glide's Registry supplier (under another name).
package callback;

public interface ResultCallback {
    Object get();
}
