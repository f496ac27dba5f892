/*
 * Stateless StateMarker singleton; equals is not overridden, so instances compare by identity.
 */
package app.billing;

public final class IdleState implements StateMarker {
   public static final IdleState INSTANCE = new IdleState();
}
