// Stand-in for Glide's TransitionFactory (under another name).
package values;

public class OptionValue {
}
