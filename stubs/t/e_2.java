// Stand-in for AndroidX Collection's ArrayMap (R8 name).
package t;

import java.util.HashMap;

public class e_2 extends HashMap<Object, Object> {
    public e_2() {
    }

    public e_2(int capacity) {
        super(capacity);
    }
}
