// Stand-in for AndroidX FragmentManager under the name the decompiler gave it in one file; the
// R8-named f1.m0_2 is the working class.
package fragment;

public class FragmentManager extends app.fragment.FragmentRegistry {
}
