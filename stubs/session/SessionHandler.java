// Stand-in for Media3 session's MediaSessionImpl (R8-merged name).
package session;

import collections.DataStore;

/** Handles media items sent by a controller. */
public interface SessionHandler {
    Object dispatch(ControllerRecord controller, DataStore items);
}
