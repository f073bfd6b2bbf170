// Stand-in for Guava's InterruptibleTask (under another name).
package async;

public abstract class ExecutorHost {
}
