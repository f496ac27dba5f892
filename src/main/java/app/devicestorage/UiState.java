/*
 * Immutable value holding a photo count and a free-space figure. equals and hashCode both use the
 * two fields, so states built from the same numbers are interchangeable as map keys.
 */
package app.devicestorage;

public final class UiState {
    public final int photoCount;
    public final long freeSpace;

    public UiState(int photoCount, long freeSpace) {
        this.photoCount = photoCount;
        this.freeSpace = freeSpace;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UiState)) {
            return false;
        }
        UiState state = (UiState) object;
        int count = state.photoCount;
        if (this.photoCount != count) {
            return false;
        }
        return this.freeSpace == state.freeSpace;
    }

    public int hashCode() {
        // The hash is the freeSpace hash plus 31 times the count hash, so count 2 and freeSpace 10
        // give 10 + 62 = 72.
        return Long.hashCode(this.freeSpace) + (Integer.hashCode(this.photoCount) * 31);
    }

    public String toString() {
        return "UiState(photoCount=" + photoCount + ", freeSpace=" + freeSpace + ")";
    }
}
