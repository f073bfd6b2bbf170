// Stand-in for Guava AbstractFuture.TrustedFuture (renamed).
package async;

public class TrustedResultFuture extends ResultFuture {
}
