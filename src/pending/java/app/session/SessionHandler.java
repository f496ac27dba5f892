/*
 * Obtains a work-log tag when the class loads; run always throws NullPointerException.
 */
package app.session;

import worklog.WorkLogger;

public final class SessionHandler implements Runnable {
    static {
        WorkLogger.tagFor("SessionHandler");
    }

    @Override
    public final void run() {
        throw null;
    }
}
