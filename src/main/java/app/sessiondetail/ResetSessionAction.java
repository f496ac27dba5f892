/*
 * Stateless SharedAction with one shared INSTANCE, matched by identity.
 */
package app.sessiondetail;

public final class ResetSessionAction implements SharedAction {
   public static final ResetSessionAction INSTANCE = new ResetSessionAction();
}
