/*
 * Stateless StateMarker singleton; equals is not overridden, so instances compare by identity.
 */
package app.billing;

public final class BusyState implements StateMarker {
   public static final BusyState INSTANCE = new BusyState();
}
