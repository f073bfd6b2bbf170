// Stand-in for an unidentified library base class (under another name).
package async;

public abstract class BaseHolder {
}
