/*
 * Field-less RouteEvent marker; MainPageActionHandler hands DeleteSessionAction2 off when it
 * arrives.
 */
package app.sessiondetail;

public final class RefreshSessionsAction implements RouteEvent {
    public static final RefreshSessionsAction INSTANCE = new RefreshSessionsAction();
}
