package com.bumptech.glide;

import trace.TraceHelper;
import values.OptionValue;

/**
 * Equality and hash depend only on m; the hash is 0 when m is null.
 */
public final class a_2 implements Cloneable {
    public OptionValue m;

    @Override
    public final a_2 clone() {
        try {
            // Object.clone is shallow, so the copy shares the same m with the original.
            return (a_2) super.clone();
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            // Cannot happen while the class implements Cloneable; wrapped so callers need no
            // checked exception.
            throw new RuntimeException(cloneNotSupportedException);
        }
    }

    public final boolean b(Object other) {
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 that = (a_2) other;
        return TraceHelper.areEqual(this.m, that.m);
    }

    public final int c() {
        return this.m != null ? this.m.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof a_2) && b(other);
    }

    @Override
    public final int hashCode() {
        return c();
    }
}
