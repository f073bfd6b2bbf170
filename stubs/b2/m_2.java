// Stand-in for Media3's DataSourceInputStream (R8 name).
package b2;

import java.io.FilterInputStream;
import java.io.InputStream;

public class m_2 extends FilterInputStream {
    public m_2(InputStream in) {
        super(in);
    }
}
