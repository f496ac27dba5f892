/*
 * Immutable search result state holding a session list, two flags and error text, with
 * field-by-field value equality over all four fields.
 */
package app.sessiondetail;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchState implements SessionMarker {
    public final List sessions;
    public final boolean isLoadMore;
    public final boolean isLoading;
    public final String error;

    public SearchState(
            List sessions,
            boolean isLoading,
            String error) {
        super();
        this.sessions = sessions;
        // The constructor takes no isLoadMore argument, so every instance has isLoadMore false.
        this.isLoadMore = false;
        this.isLoading = isLoading;
        this.error = error;
    }

    @Override
    public java.lang.String toString() {
        return "Search(sessions=" + this.sessions + ", isLoadMore=" + this.isLoadMore + ", isLoading=" + this.isLoading + ", error=" + this.error + ")";
    }

    @Override
    public int hashCode() {
        // Folds sessions, isLoadMore and isLoading as (h + bit) * 31 and adds error's hash last;
        // e.g. sessions hash 2 with isLoading true gives ((2*31 + 0)*31 + 1)*31 = 59613 before
        // error is added.
        int result = this.sessions.hashCode() * 31;
        result = (result + (this.isLoadMore ? 1 : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        // sessions and error must both be non-null here, although equals tolerates null for them.
        return this.error.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchState)) {
            return false;
        } else {
            SearchState that = (SearchState) other;
            if (!Intrinsics.areEqual(this.sessions, that.sessions)) {
                return false;
            } else if (this.isLoadMore != that.isLoadMore) {
                return false;
            } else if (this.isLoading != that.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
