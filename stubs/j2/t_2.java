// Stand-in for Media3's MediaItem.LiveConfiguration.Builder (R8 name); the defaults only.
package j2;

public final class t_2 {
}
