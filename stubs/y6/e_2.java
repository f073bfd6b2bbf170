// Stand-in for Glide's ExceptionPassthroughInputStream (R8 name): n the exception a read hit.
package y6;

import java.io.IOException;

public class e_2 {
    public IOException n;
}
