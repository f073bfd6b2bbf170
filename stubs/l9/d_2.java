// Stand-in for a Kotlin sequence iterator (R8 name); holds its sequence and yields nothing of its own.
package l9;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class d_2 implements Iterator {
    public final Object sequence;

    public d_2(Object sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
