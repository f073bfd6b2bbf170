// Stand-in for Media3 session's SessionCommands (R8 name).
package n4;

public class i1_2 {
}
