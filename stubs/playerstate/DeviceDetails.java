// Stand-in for Media3's DeviceInfo (R8-merged name).
package playerstate;

/** Playback device information. */
public class DeviceDetails {
}
