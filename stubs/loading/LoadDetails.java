// Stand-in for Media3's MediaLoadData (R8-merged name).
package loading;

/** What a load was for. */
public class LoadDetails {
    public int dataType;
}
