/*
 * Stateless Destination; its shared INSTANCE is matched by identity.
 */
package app.sessiondetail;

public final class SessionListRefresh implements Destination {
   public static final SessionListRefresh INSTANCE = new SessionListRefresh();
}
