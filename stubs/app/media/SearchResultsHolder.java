// Stand-in for Media3's ObuParser.SequenceHeader (renamed by the decompiler).
package app.media;

public class SearchResultsHolder {
}
