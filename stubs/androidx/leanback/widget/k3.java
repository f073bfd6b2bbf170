// Stand-in for Leanback's SearchEditText.OnKeyboardDismissListener (R8 name).
package androidx.leanback.widget;

public interface k3 {
}
