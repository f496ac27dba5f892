/*
 * Route event carrying a session id for the settings screen, compared by value: two instances are
 * equal when their ids are equal, including both null.
 */
package app.sessiondetail;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class OpenSessionSettings implements RouteEvent {
    public final String sessionId;

    public OpenSessionSettings(final String id) {
        super();
        this.sessionId = id;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenSessionSettings)) {
            return false;
        } else {
            final OpenSessionSettings settings = (OpenSessionSettings) other;
            return Intrinsics.areEqual(this.sessionId, settings.sessionId);
        }
    }

    @Override
    public int hashCode() {
        // Requires a non-null sessionId; a null id throws NullPointerException.
        return this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.buildString(new StringBuilder("OpenSessionSettings(id="), this.sessionId, ")");
    }
}
