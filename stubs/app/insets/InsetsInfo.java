// Stand-in for a library insets-change record (renamed).
package app.insets;

public class InsetsInfo {
}
