/*
 * An immutable main-page UI state that wraps one StateMarker sub-state. Equality, hash and text
 * all come from that sub-state alone, so two instances holding equal sub-states compare equal and
 * hash alike.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumCreateState implements MainPageUiState {
    public final StateMarker subState;

    public AlbumCreateState(StateMarker stateMarker) {
        this.subState = stateMarker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumCreateState)) {
            return false;
        }
        return Intrinsics.areEqual(this.subState, ((AlbumCreateState) obj).subState);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null subState, because it is dereferenced here. equals, by contrast, accepts
        // two nulls as equal through Intrinsics.areEqual.
        return this.subState.hashCode();
    }

    @Override
    public final String toString() {
        return "AlbumCreate(subState=" + this.subState + ")";
    }
}
