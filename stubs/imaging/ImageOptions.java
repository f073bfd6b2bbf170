// Stand-in for Glide's RequestOptions: the requested image size.
package imaging;

public class ImageOptions {
    public int width = -1;
    public int height = -1;

    /** override(width, height). */
    public ImageOptions size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
