/*
 * Field-less RouteEvent marker; MainPageActionHandler answers it by navigating to NavigateHome.
 */
package app.sessiondetail;

public final class CreateSessionAction implements RouteEvent {
    public static final CreateSessionAction INSTANCE = new CreateSessionAction();
}
