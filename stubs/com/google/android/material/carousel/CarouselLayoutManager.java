// Stand-in for Material's CarouselLayoutManager (R8 member names).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    /** Set when the keylines must be worked out again. */
    public boolean keylinesDirty;

    /** refreshKeylineState. */
    public void D0() {
        keylinesDirty = true;
    }
}
