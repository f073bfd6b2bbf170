// Stand-in for Media3 session's MediaSessionStub.Controller2Cb (R8 name): m the controller binder.
package n4;

public class c1_2 {
    /** The IMediaController (an n4.i). */
    public final Object m;

    public c1_2(Object m) {
        this.m = m;
    }
}
