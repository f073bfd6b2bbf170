// Stand-in for Media3's DataSourceInputStream.
package androidx.media3.datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Wraps an InputStream, not a DataSource.
 */
public class DataSourceInputStream extends FilterInputStream {
    public DataSourceInputStream(InputStream in) {
        super(in);
    }
}
