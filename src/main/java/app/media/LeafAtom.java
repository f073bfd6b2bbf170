/*
 * Leaf node pairing its code, which Atom stores in flags, with a t_2 payload.
 */
package app.media;

import z1.t_2;

public final class LeafAtom extends Atom {
    public final t_2 data;
    public LeafAtom(int type, t_2 data) {
        super(type, 0);
        this.data = data;
    }
}
