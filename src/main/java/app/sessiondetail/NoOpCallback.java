/*
 * Stateless RouteEvent with one shared INSTANCE; equality is plain object identity.
 */
package app.sessiondetail;

public final class NoOpCallback implements RouteEvent {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
