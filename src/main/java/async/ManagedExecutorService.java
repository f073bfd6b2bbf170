/*
 * Marker subtype of ExecutorService that adds no methods.
 */
package async;

import java.util.concurrent.ExecutorService;

public interface ManagedExecutorService extends ExecutorService {
}
