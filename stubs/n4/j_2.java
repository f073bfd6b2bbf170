// Stand-in for Media3 session's IMediaController as MediaSessionStub receives it (R8 name).
package n4;

public abstract class j_2 extends i {
}
