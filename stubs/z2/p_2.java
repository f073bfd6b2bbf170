// Stand-in for Media3's ParsingLoadable.Parser (R8 name).
package z2;

import android.net.Uri;

import java.io.IOException;
import androidx.media3.datasource.DataSourceInputStream;

public interface p_2 {
    /** parse. */
    Object f(Uri uri, DataSourceInputStream input) throws IOException;
}
