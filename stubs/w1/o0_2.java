// Stand-in for Media3's ParserException (R8 name).
package w1;

import java.io.IOException;

public class o0_2 extends IOException {
    public o0_2(String message) {
        super(message);
    }
}
