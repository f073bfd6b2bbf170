// Stand-in for AndroidX core Consumer (renamed).
package function;

public interface ValueConsumer {
    void accept(Object value);
}
