/*
 * A UI state that lists offerings. Equality follows List.equals on the list, and hashCode needs a
 * non-null list because it dereferences offerings.
 */
package app.billing;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState implements UiState {

    public final List offerings;

    public SuccessState(List list) {
        this.offerings = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return Intrinsics.areEqual(this.offerings, ((SuccessState) obj).offerings);
    }

    @Override
    public final int hashCode() {
        return this.offerings.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(offerings=" + this.offerings + ")";
    }
}
