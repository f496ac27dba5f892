/*
 * Stateless ResultMarker singleton; equals is not overridden, so instances compare by identity.
 */
package app.billing;

public final class CancelledState implements ResultMarker {
   public static final CancelledState INSTANCE = new CancelledState();
}
