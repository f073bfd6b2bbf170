// Stand-in for Media3's ParsingLoadable.Parser (R8 name).
package z2;

import android.net.Uri;

import java.io.IOException;

public interface p_2 {
    /** parse. */
    Object f(Uri uri, androidx.media3.datasource.DataSourceInputStream input) throws IOException;
}
