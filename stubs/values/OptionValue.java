// Stand-in for Glide's TransitionFactory (renamed by the decompiler).
package values;

public class OptionValue {
}
