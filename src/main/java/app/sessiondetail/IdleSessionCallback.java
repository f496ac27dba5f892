/*
 * Stateless RouteEvent singleton; INSTANCE is the one shared value.
 */
package app.sessiondetail;

public final class IdleSessionCallback implements RouteEvent {
    public static final IdleSessionCallback INSTANCE = new IdleSessionCallback();
}
