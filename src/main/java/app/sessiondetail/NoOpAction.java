/*
 * Stateless RouteEvent with one shared INSTANCE; equality is plain object identity.
 */
package app.sessiondetail;

public final class NoOpAction implements RouteEvent {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
