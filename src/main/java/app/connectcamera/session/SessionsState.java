/*
 * Screen state holding a session list and a loading flag, compared by value on both fields.
 */
package app.connectcamera.session;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SessionsState implements ScreenState {
    public final List sessions;
    public final boolean isLoading;

    public SessionsState(List sessions, boolean isLoading) {
        this.sessions = sessions;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionsState)) {
            return false;
        }
        SessionsState sessionsState = (SessionsState) o;
        List sessions = sessionsState.sessions;
        if (!Intrinsics.areEqual(this.sessions, sessions)) {
            return false;
        }
        return isLoading == sessionsState.isLoading;
    }

    @Override
    public final int hashCode() {
        // The hash is the list hash times 31, plus 1 when loading and 0 otherwise; a list hashing
        // to 5 gives 156 when loading and 155 when not. sessions must be non-null for this call.
        int i = sessions.hashCode() * 31;
        int loading = this.isLoading ? 1 : 0;
        return i + (loading != 0 ? 1 : loading);
    }

    @Override
    public final String toString() {
        return "Data(sessions=" + sessions + ", isLoading=" + isLoading + ")";
    }
}
