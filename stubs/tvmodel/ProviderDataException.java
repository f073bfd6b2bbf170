// Stand-in for the TV Companion Library's InternalProviderData.ParseException (renamed).
package tvmodel;

public class ProviderDataException extends Exception {
    public ProviderDataException(Throwable cause) {
        super(cause);
    }
}
