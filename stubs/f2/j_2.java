// Stand-in for an ExoPlayer component (R8 name) that LiveChannelsSession builds and drops; most likely DefaultLoadControl.
package f2;

public final class j_2 {
}
