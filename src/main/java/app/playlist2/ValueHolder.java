package app.playlist2;

/**
 * The reference is fixed once set, and the constructor accepts null.
 */
public final class ValueHolder {

    // Fields
    public final String value;

    // Constructor
    public ValueHolder(String value) {
        this.value = value;
    }
}
