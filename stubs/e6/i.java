// Stand-in for Media3's LoadErrorHandlingPolicy.LoadErrorInfo (R8 name).
package e6;

public class i {
}
