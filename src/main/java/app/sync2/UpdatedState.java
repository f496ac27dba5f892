/*
 * Immutable pair of a long timestamp and an end-of-page flag, compared and hashed on both fields.
 */
package app.sync2;

public final class UpdatedState {
    public final long timeStamp;
    public final boolean isEndOfPage;

    public UpdatedState(long timeStamp, boolean isEndOfPage) {
        this.timeStamp = timeStamp;
        this.isEndOfPage = isEndOfPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatedState)) {
            return false;
        }
        UpdatedState previous = (UpdatedState) other;
        return this.timeStamp == previous.timeStamp && this.isEndOfPage == previous.isEndOfPage;
    }

    @Override
    public final int hashCode() {
        // With timeStamp 1 and isEndOfPage true, Long.hashCode(1) is 1, and 1 * 31 + 1 gives 32.
        // The same timestamp with false gives 31.
        return (Long.hashCode(this.timeStamp) * 31) + (this.isEndOfPage ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Updated(timeStamp=" + this.timeStamp + ", isEndOfPage=" + this.isEndOfPage + ")";
    }
}
