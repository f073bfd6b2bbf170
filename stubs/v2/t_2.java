// Stand-in for Media3's LoadEventInfo (R8 name): b the id source.
package v2;

import java.util.concurrent.atomic.AtomicLong;

public class t_2 {
    public static final AtomicLong b = new AtomicLong();
}
