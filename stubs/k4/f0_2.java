// Stand-in for Media3's TsExtractor (R8 name): a the mode, h the readers by PID, n the remaining PMT count.
package k4;

import android.util.SparseArray;

public class f0_2 {
    public int a;
    public final SparseArray h = new SparseArray();
    public int n;
}
