// Stand-in for Media3 session's ControllerInfo (R8 name).
package n4;

public class s_2 {
    /** The controller's interface version. */
    public int c;
    /** The controller callback (an n4.c1_2). */
    public Object d;
}
