package app.sessiondetail;

/**
 * Stateless dismiss action with no fields; use the INSTANCE singleton.
 */
public final class SessionDetailEvent implements DismissActionType {
   public static final SessionDetailEvent INSTANCE = new SessionDetailEvent();
}
