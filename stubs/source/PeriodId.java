// Stand-in for Media3 MediaSource.MediaPeriodId (renamed).
package source;

/**
 * Unlike Media3's, defines no equals, so ids compare by identity.
 */
public class PeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
