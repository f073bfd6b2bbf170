// Stand-in for Media3's CueGroup (R8-merged name).
package text;

/** The subtitle cues shown at one time. */
public class CueList {
}
