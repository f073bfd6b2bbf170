// Stand-in for Media3's VideoSize (R8-merged name).
package playerstate;

/** Size of the video being played. */
public class VideoDimensions {
}
