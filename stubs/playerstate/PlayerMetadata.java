// Stand-in for Media3's MediaMetadata (R8-merged name).
package playerstate;

/** Metadata of the current media item. */
public class PlayerMetadata {
}
