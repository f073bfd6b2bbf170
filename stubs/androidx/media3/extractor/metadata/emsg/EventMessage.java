// Stand-in for Media3's EventMessage: scheme, value, duration, id, message data.
package androidx.media3.extractor.metadata.emsg;

public class EventMessage {
    public final String a;
    public final String b;
    public final long c;
    public final long d;
    public final byte[] e;

    public EventMessage(String a, String b, long c, long d, byte[] e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
