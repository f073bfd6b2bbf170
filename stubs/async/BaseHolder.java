// Stand-in for an unidentified library base class (renamed by the decompiler).
package async;

public abstract class BaseHolder {
}
