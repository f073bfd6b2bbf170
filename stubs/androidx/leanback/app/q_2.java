// Stand-in for an R8-merged Leanback class (R8 name): the two fields another merged class reads.
package androidx.leanback.app;

public class q_2 {
    public Object n;
    public boolean m;
}
