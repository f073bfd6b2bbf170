// Stand-in for Media3 session's available SessionCommands of a connection (R8 name).
package n4;

public class n1_2 {
}
