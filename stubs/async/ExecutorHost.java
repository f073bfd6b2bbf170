// Stand-in for Guava's InterruptibleTask (renamed by the decompiler).
package async;

public abstract class ExecutorHost {
}
