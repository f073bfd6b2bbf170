// Stand-in for Media3's LoadEventInfo (R8-merged name).
package upstream;

/** Details of one load event. */
public class LoadInfo {
}
