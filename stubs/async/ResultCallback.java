// Stand-in for Guava FutureCallback (renamed).
package async;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
