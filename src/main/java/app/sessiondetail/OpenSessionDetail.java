/*
 * Route event carrying a session id and compared by value: two instances are equal when their ids
 * are equal, including when both are null.
 */
package app.sessiondetail;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class OpenSessionDetail implements RouteEvent {
    public final String sessionId;

    public OpenSessionDetail(final String id) {
        super();
        this.sessionId = id;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenSessionDetail)) {
            return false;
        } else {
            final OpenSessionDetail detail = (OpenSessionDetail) other;
            return Intrinsics.areEqual(this.sessionId, detail.sessionId);
        }
    }

    @Override
    public int hashCode() {
        // sessionId must be non-null here; a null id throws NullPointerException.
        return this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        // Passes the prefix, the id and a closing parenthesis to HashUtils.buildString.
        return HashUtils.buildString(new StringBuilder("OpenSessionDetail(id="), this.sessionId, ")");
    }
}
