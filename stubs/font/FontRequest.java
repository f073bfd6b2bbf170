// Stand-in for AndroidX core FontsContractCompat's CallbackWithHandler (renamed): holds the font callback.
package font;

public class FontRequest {
    public Object callback;

    public FontRequest(Object callback) {
        this.callback = callback;
    }
}
