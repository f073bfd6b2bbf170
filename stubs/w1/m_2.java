// Stand-in for Media3's DrmInitData (R8 name).
package w1;

public class m_2 {
}
