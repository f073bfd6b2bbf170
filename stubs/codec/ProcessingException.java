// Stand-in for Media3's DecoderException (R8-merged name).
package codec;

/** Thrown when decoding fails. */
public class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
