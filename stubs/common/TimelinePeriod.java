// Stand-in for Media3 Timeline.Period (renamed).
package common;

public class TimelinePeriod {
    public Object uid;
    public int windowIndex;
}
