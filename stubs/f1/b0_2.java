// Stand-in for an R8-merged holder class that shares the f1 package name (Media3's
// AudioSink.Listener among others): n is the object it serves.
package f1;

public class b0_2 {
    public final Object n;

    public b0_2(Object n) {
        this.n = n;
    }
}
