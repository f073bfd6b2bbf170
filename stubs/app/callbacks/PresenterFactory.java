// Stand-in for a library factory interface (renamed): builds one object on request.
package app.callbacks;

public interface PresenterFactory {
    Object createPresenter();
}
