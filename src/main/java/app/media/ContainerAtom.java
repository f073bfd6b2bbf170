/*
 * Holds a parsed container node with a duration and two child lists, one for nested containers and
 * one for leaves, and finds a child by the code stored in its flags.
 */
package app.media;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerAtom extends Atom {
    public final long duration;
    /**
     * Raw lists filled by callers; the find methods cast entries to ContainerAtom or LeafAtom, so
     * an entry of another type throws ClassCastException.
     */
    public final ArrayList containers;
    public final ArrayList leaves;
    public ContainerAtom(int type, long duration) {
        super(type, 0);
        this.duration = duration;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }
    /**
     * Linear scan in insertion order that returns the first child whose flags equal type, or null
     * when none does.
     */
    public ContainerAtom findContainer(int type) {
        int count = this.containers.size();
        for(int i = 0; i < count; ++i) {
            ContainerAtom container = (ContainerAtom)this.containers.get(i);
            if(container.flags == type) {
                return container;
            }
        }
        return null;
    }
    public LeafAtom findLeaf(int type) {
        int count = this.leaves.size();
        for(int i = 0; i < count; ++i) {
            LeafAtom leaf = (LeafAtom)this.leaves.get(i);
            if(leaf.flags == type) {
                return leaf;
            }
        }
        return null;
    }
    @Override
    public String toString() {
        // Prints this node's code, then both child lists through each child's toString.
        String typeName = Atom.typeToString(this.flags);
        return typeName + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
