// Stand-in for Leanback's PlaybackGlue "play when prepared" callback (R8 name).
package m1;

public class c_2 {
    public final b_2 glue;

    public c_2(b_2 glue) {
        this.glue = glue;
    }

    /** onPreparedStateChanged: plays once the player is prepared. */
    public void a(b_2 glue) {
        if (glue.o.d1()) {
            glue.n.remove(this);
            glue.o.S();
        }
    }
}
