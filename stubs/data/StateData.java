// Stand-in for an unidentified library state holder (under another name).
package data;

public class StateData {
    public final Object first;
    public final Object second;
    public final Object third;

    public StateData(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
