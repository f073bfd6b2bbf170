// Stand-in for a Media3 session controller record (R8 name).
package n4;

public class f_2 {
}
