// Stand-in for Kotlin's DelimitedRangesSequence iterator (R8 name); yields nothing of its own.
package m9;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class b_2 implements Iterator {
    public final Object sequence;

    public b_2(Object sequence) {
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
