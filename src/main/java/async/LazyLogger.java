/*
 * Creates the named java.util.logging logger on first use and caches it, using double-checked
 * locking on a dedicated lock object and a volatile field.
 */
package async;

import java.util.logging.Logger;

public final class LazyLogger {
    public final String loggerName;
    public volatile Logger logger;
    public final Object lock = new Object();

    public LazyLogger(Class<?> cls) {
        this.loggerName = cls.getName();
    }

    public final Logger get() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        synchronized (this.lock) {
            // Re-read under the lock so that racing threads create and publish only one logger
            // reference.
            Logger logger2 = this.logger;
            if (logger2 != null) {
                return logger2;
            }
            this.logger = Logger.getLogger(this.loggerName);
            return this.logger;
        }
    }
}
