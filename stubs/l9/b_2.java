// Stand-in for Kotlin's Sequence (R8 name).
package l9;

import java.util.Iterator;

public interface b_2 {
    Iterator iterator();
}
