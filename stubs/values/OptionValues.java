// Stand-in for Glide's NoTransition factory holder (renamed by the decompiler).
package values;

public final class OptionValues {
    public static final OptionValue defaultValue = new OptionValue();

    private OptionValues() {
    }
}
