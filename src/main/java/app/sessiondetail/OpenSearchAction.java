package app.sessiondetail;

import kotlin.jvm.internal.Intrinsics;

/**
 * The settings button of a session on the home page. MainPageActionHandler answers it with
 * MainPageSessionSettingsNavigation, which navigates to that session's settings.
 */
public final class OpenSearchAction implements RouteEvent {
    public final String sessionId;

    public OpenSearchAction(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OpenSearchAction && Intrinsics.areEqual(this.sessionId, ((OpenSearchAction) other).sessionId));
    }

    @Override
    public int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        return "OpenSearchAction(sessionId=" + this.sessionId + ")";
    }
}
