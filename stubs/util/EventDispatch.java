// Stand-in for Media3's ListenerSet.Event (R8-merged name).
package util;

/** An event delivered to one listener. */
public interface EventDispatch {
    void applyTo(Object listener);
}
