// Stand-in for Media3's ObuParser.SequenceHeader (under another name).
package app.media;

public class SearchResultsHolder {
}
