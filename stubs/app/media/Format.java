// Stand-in for Media3's Format under the name app.media uses.
package app.media;

public class Format {
}
