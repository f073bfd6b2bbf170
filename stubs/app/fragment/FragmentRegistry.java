// Stand-in for AndroidX FragmentManager under the name ActionHandler gives it; the R8-named
// f1.m0_2 (through fragment.FragmentManager) is the working class.
package app.fragment;

public class FragmentRegistry {
}
