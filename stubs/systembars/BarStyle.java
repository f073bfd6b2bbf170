// Stand-in for AndroidX Activity's SystemBarStyle: the bar and scrim colours (transparent by default).
package systembars;

public class BarStyle {
    public final int lightScrim;
    public final int darkScrim;

    public BarStyle() {
        this(0, 0);
    }

    public BarStyle(int lightScrim, int darkScrim) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}
