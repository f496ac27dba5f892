/*
 * Immutable pair of flags, idle and isLoading, with value equality over both flags.
 */
package app.settings;

public final class IdleLoadingState {
    public final boolean idle;
    public final boolean isLoading;

    public IdleLoadingState(boolean idle, boolean isLoading) {
        this.idle = idle;
        this.isLoading = isLoading;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleLoadingState)) {
            return false;
        }
        IdleLoadingState other = (IdleLoadingState) obj;
        if (this.idle != other.idle) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode = (this.idle ? 1 : 0) * 31;
        return iHashCode + (this.isLoading ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text such as UiState(idle=true, isLoading=false); the label is UiState, not the
        // class name.
        return "UiState(idle=" + this.idle + ", isLoading=" + this.isLoading + ')';
    }
}
