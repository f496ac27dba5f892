package app.sessiondetail;

import i.AnalyticsLogger;
import app.dispatch4.StringBuilders;

/**
 * Data class for gallery statistics.
 * Contains counts of published, pending, and deleted gallery items.
 */
public final class GalleryStatus {

    /**
     * Number of published items.
     */
    public final int published;

    /**
     * Number of pending items.
     */
    public final int pending;

    /**
     * Number of deleted items.
     */
    public final int deleted;

    /**
     * @param published Number of published items.
     * @param pending Number of pending items.
     * @param deleted Number of deleted items.
     */
    public GalleryStatus(int published, int pending, int deleted) {
        this.published = published;
        this.pending = pending;
        this.deleted = deleted;
    }

    /**
     * All three counts must match exactly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryStatus)) {
            return false;
        }
        GalleryStatus other = (GalleryStatus) obj;
        if (this.published != other.published) {
            return false;
        }
        if (this.pending != other.pending) {
            return false;
        }
        if (this.deleted != other.deleted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with published times 31, folds in pending with hashStep, then adds deleted with no
        // multiplier. Field order follows the constructor.
        int result = Integer.hashCode(this.published) * 31;
        result = AnalyticsLogger.hashStep(this.pending, result, 31);
        return Integer.hashCode(this.deleted) + result;
    }

    /**
     * @return String using format "GalleryStatus(published=..., pending=..., deleted=...)".
     */
    @Override
    public final String toString() {
        // deleted and the closing parenthesis go through StringBuilders.finish.
        return StringBuilders.finish(new StringBuilder("GalleryStatus(published=").append(this.published)
                .append(", pending=").append(this.pending).append(", deleted="), this.deleted, ")");
    }
}
