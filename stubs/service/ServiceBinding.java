// Stand-in for Media3 session's MediaSessionService binder (renamed): the session it serves.
package service;

public class ServiceBinding {
    /** A session.SessionCore. */
    public Object session;
}
