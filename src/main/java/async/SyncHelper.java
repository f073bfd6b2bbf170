/*
 * Empty subclass of BaseHolder that adds no members or behavior.
 */
package async;

public final class SyncHelper extends BaseHolder {
}
