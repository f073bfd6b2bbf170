// Stand-in for AndroidX FragmentTransitionImpl.
package androidx.fragment.app;

public class FragmentTransitionImpl {
}
