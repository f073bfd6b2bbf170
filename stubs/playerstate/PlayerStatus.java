// Stand-in for Media3 session's PlayerInfo (R8-merged name).
package playerstate;

/** Player state sent to session controllers. */
public class PlayerStatus {
}
