package app.livechannel.tv;

/**
 * Registered on a PlayerListener so that its player errors are logged, once per reporter.
 */
public final class ErrorReporter {
}
