/*
 * RouteEvent with no data, shared through the single INSTANCE field.
 */
package app.sessiondetail;

public final class NoOpEvent implements RouteEvent {
    public static final NoOpEvent INSTANCE = new NoOpEvent();
}
