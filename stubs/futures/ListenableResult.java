// Stand-in for Guava's internal InternalFutureFailureAccess / trusted ListenableFuture marker (renamed).
package futures;

public interface ListenableResult extends async.ExecutorFuture {
}
