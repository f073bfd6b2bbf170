/*
 * Holds the session that PlayerListener tells when video is available.
 */
package app.livechannel.tv;

public final class ServiceBinding {
    public final LiveChannelsSession session;

    public ServiceBinding(LiveChannelsSession session) {
        this.session = session;
    }
}
