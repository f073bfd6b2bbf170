// Stand-in for Kotlin's Result.Failure (R8 name): the exception it holds.
package t8;

public final class c_2 {
    public final Throwable m;

    public c_2(Throwable exception) {
        this.m = exception;
    }
}
