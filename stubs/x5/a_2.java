// Stand-in for the TV Companion Library's Channel (R8 name and fields), as the merged
// toContentValues helper reads it; the sync itself uses tvmodel.TvChannel.
package x5;

public class a_2 {
    /** id, packageName, inputId, type, displayNumber, displayName, description. */
    public long a = -1;
    public String b, c, d, e, f, g;
    /** videoFormat. */
    public String i;
    /** originalNetworkId, transportStreamId, serviceId. */
    public int j = -1, k, l;
    /** appLinkText. */
    public String m;
    /** appLinkColor. */
    public int n;
    /** appLinkIconUri, appLinkPosterArtUri, appLinkIntentUri. */
    public String o, p, q;
    /** internalProviderData. */
    public byte[] r;
    /** networkAffiliation. */
    public String s;
    /** serviceType. */
    public String t;
}
