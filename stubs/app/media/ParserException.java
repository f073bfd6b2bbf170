// Stand-in for Media3's ParserException (renamed by the decompiler).
package app.media;

public class ParserException extends java.io.IOException {
}
