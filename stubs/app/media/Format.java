// Stand-in for Media3's Format under the name the decompiler gave it in app.media.
package app.media;

public class Format {
}
