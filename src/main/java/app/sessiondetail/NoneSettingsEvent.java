/*
 * Stateless RouteEvent with one shared INSTANCE, compared by identity since equals isn't
 * overridden.
 */
package app.sessiondetail;

public final class NoneSettingsEvent implements RouteEvent {
   public static final NoneSettingsEvent INSTANCE = new NoneSettingsEvent();
}
