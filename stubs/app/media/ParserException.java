// Stand-in for Media3's ParserException (under another name).
package app.media;

public class ParserException extends java.io.IOException {
}
