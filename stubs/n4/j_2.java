// Stand-in for Media3 session's IMediaController as MediaSessionStub receives it (R8 name).
package n4;

public interface j_2 extends i {
}
