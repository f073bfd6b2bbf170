// Stand-in for AndroidX collection's FloatList (R8 name): a[] values, b the size.
package t;

public class m_2 {
    public float[] a = new float[0];
    public int b;

    /** get. */
    public float b(int index) {
        return a[index];
    }

    /** joinToString with a limit. */
    public static String c(m_2 list, int limit) {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < list.b && i < limit; i++) {
            text.append(i > 0 ? ", " : "").append(list.a[i]);
        }
        return text.append(']').toString();
    }
}
