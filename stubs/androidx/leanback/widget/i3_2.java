// Stand-in for Leanback SearchBar.SearchBarListener (R8 name).
package androidx.leanback.widget;

public interface i3_2 {
}
