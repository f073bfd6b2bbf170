/*
 * Returns the set from TypefaceCompatBase.getEmojiConsistencySet, cast unchecked to a set of int
 * arrays.
 */
package app.dispatch;

import app.tv.compat.TypefaceCompatBase;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> getSet() {
        return (Set<int[]>) TypefaceCompatBase.getEmojiConsistencySet();
    }
}
