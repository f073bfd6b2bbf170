// Stand-in for the TV Companion Library's TvContractUtils under the name the sync task uses for
// its channel queries; the same helper as mediastore.MediaStoreQuery.
package android.support.v4.media.session;

public class ChannelStore extends mediastore.MediaStoreQuery {
}
