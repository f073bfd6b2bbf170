// Stand-in for Media3's DataSource.Factory (R8 name).
package p4;

import java.util.Map;

public interface j0_2 {
    /** createDataSource: nothing is read here, so what comes back is the request headers such a source sends. */
    Map<String, String> o();
}
