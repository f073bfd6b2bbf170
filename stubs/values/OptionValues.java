// Stand-in for Glide's NoTransition factory holder (under another name).
package values;

public final class OptionValues {
    public static final OptionValue defaultValue = new OptionValue();

    private OptionValues() {
    }
}
