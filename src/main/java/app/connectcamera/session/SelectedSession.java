/*
 * Selection value wrapping one SessionItem; two SelectedSession objects are equal exactly when
 * their items are equal.
 */
package app.connectcamera.session;

import kotlin.jvm.internal.Intrinsics;
import app.sessiondetail.SessionItem;

public final class SelectedSession implements SessionSelection {
    public final SessionItem sessions;

    public SelectedSession(SessionItem sessions) {
        // A null item is rejected here with an exception, which lets hashCode call
        // sessions.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        this.sessions = sessions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectedSession)) {
            return false;
        }
        SelectedSession selectedSession = (SelectedSession) o;
        if (!Intrinsics.areEqual(sessions, selectedSession.sessions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return sessions.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectedSession(sessions=" + sessions + ")";
    }
}
