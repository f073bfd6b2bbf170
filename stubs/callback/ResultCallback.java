// Stand-in for Glide's Registry supplier (renamed by the decompiler).
package callback;

public interface ResultCallback {
    Object get();
}
