/*
 * A ProcessingException subtype that passes a message, and optionally a cause, to its superclass.
 */
package app.playback;

import codec.ProcessingException;

public final class ChunkException extends ProcessingException {
  public ChunkException(String cause) {
    super(cause);
  }

  public ChunkException(String message, Throwable cause) {
    super(message, cause);
  }
}
