/*
 * Holds one option value and gives it copy, equality and hashing. clone makes a field-for-field
 * copy that shares the same value object. equals defers to b, which compares the two values
 * through TraceHelper.areEqual. hashCode defers to c, which gives 0 when the value is null.
 */
package com.bumptech.glide;

import trace.TraceHelper;
import values.OptionValue;

public final class GenericTransitionOptions implements Cloneable {
    public OptionValue m;

    @Override
    public final GenericTransitionOptions clone() {
        try {
            return (GenericTransitionOptions) super.clone();
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            // Object.clone throws this only for classes that do not implement Cloneable, so the
            // checked exception is rethrown unchecked.
            throw new RuntimeException(cloneNotSupportedException);
        }
    }

    public final boolean b(Object other) {
        if (!(other instanceof GenericTransitionOptions)) {
            return false;
        }
        GenericTransitionOptions that = (GenericTransitionOptions) other;
        return TraceHelper.areEqual(this.m, that.m);
    }

    public final int c() {
        return this.m != null ? this.m.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof GenericTransitionOptions) && b(other);
    }

    @Override
    public final int hashCode() {
        return c();
    }
}
