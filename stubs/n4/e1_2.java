// Stand-in for a Media3 MediaSessionStub player task on media items (R8 name).
package n4;

import java.util.List;

public interface e1_2 {
    void a(k1_2 player, s_2 controller, List mediaItems);
}
