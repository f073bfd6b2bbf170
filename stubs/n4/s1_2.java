// Stand-in for Media3 session's MediaSessionServiceLegacyStub root info (R8 name): d its extras.
package n4;

import android.os.Bundle;

public class s1_2 {
    public Bundle d = Bundle.EMPTY;
}
