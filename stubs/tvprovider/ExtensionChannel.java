// Stand-in for a TV-input "extension channel" row type the sync task declares but never fills.
package tvprovider;

public class ExtensionChannel {
}
