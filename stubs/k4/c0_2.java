// Stand-in for Media3's SectionReader (R8 name): hands each section to its payload reader.
package k4;

public class c0_2 {
    public final b0_2 reader;

    public c0_2(b0_2 reader) {
        this.reader = reader;
    }
}
