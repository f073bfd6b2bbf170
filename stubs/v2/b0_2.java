// Stand-in for Media3's MediaSource.MediaPeriodId (R8 name).
package v2;

import java.util.Objects;

public class b0_2 {
    /** periodUid. */
    public final Object a;
    public final int adGroupIndex;

    public b0_2(Object periodUid) {
        this(periodUid, -1);
    }

    public b0_2(Object periodUid, int adGroupIndex) {
        this.a = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    /** isAd. */
    public boolean b() {
        return adGroupIndex != -1;
    }

    /**
     * Media3's also compares the ad index and window sequence number.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof b0_2 && Objects.equals(a, ((b0_2) other).a)
                && adGroupIndex == ((b0_2) other).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, adGroupIndex);
    }
}
