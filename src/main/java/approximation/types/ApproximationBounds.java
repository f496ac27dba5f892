/*
 * Immutable pair of lower and upper bounds held as plain objects, with value equality: two
 * instances are equal when both fields are equal, and a null field matches only null.
 */
package approximation.types;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds that = (ApproximationBounds) other;
        if (Intrinsics.areEqual(this.lower, that.lower) && Intrinsics.areEqual(this.upper, that.upper)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is 31 times lower's hash plus upper's hash, and a null field counts as 0; lower
     * null with upper hashing to 5 gives 5.
     */
    @Override
    public final int hashCode() {
        Object obj = this.lower;
        int i = 0;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.upper;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
