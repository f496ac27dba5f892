/*
 * Single shared NavigationEvent with no data; it has no equals override, so it compares by
 * identity.
 */
package app.branding2;

public final class NoOpProfileEvent implements NavigationEvent {
    public static final NoOpProfileEvent INSTANCE = new NoOpProfileEvent();
}
