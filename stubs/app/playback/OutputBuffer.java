// Stand-in for Media3's SubtitleOutputBuffer (R8-merged name).
package app.playback;

/** A decoded subtitle buffer; run releases it. */
public abstract class OutputBuffer implements Runnable {
}
