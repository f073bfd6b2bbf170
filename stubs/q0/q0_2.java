// Stand-in for an R8-merged AndroidX/Material helper base (R8 name) with two hooks.
package q0;

public abstract class q0_2 {
    public void b() {
    }

    public void c() {
    }
}
