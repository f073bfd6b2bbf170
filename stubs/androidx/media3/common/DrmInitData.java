// Stand-in for Media3's DrmInitData.
package androidx.media3.common;

public class DrmInitData {
}
