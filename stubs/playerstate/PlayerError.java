// Stand-in for Media3 session's SessionError (R8-merged name).
package playerstate;

/** An error reported to a session controller. */
public class PlayerError {
}
