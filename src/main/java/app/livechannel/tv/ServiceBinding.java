package app.livechannel.tv;

/**
 * Holds the session that z notifies when video becomes available.
 */
public final class ServiceBinding {
    public final LiveChannelsSession service;

    public ServiceBinding(LiveChannelsSession session) {
        this.service = session;
    }
}
