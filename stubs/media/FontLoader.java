// Stand-in for a Material no-argument callback (R8-merged name).
package media;

/** Refreshes an icon's accessibility label. */
public interface FontLoader {
    void setAccessibilityLabel();
}
