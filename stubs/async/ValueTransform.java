// Stand-in for Guava Function as used by Futures.transform (renamed).
package async;

public interface ValueTransform {
    Object apply(Object input);
}
