// Stand-in for AndroidX FragmentManager under the name ActionHandler gives it;
// androidx.fragment.app.FragmentManager is the working class.
package app.fragment;

public class FragmentRegistry {
}
