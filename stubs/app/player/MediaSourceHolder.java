// Stand-in for Media3's ExoPlayerImplInternal (renamed); only a constructor argument type here.
package app.player;

public class MediaSourceHolder {
}
