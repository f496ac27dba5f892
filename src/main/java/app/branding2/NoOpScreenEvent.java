/*
 * Single shared ScreenEvent with no data; it compares by identity.
 */
package app.branding2;

public final class NoOpScreenEvent implements ScreenEvent {
    public static final NoOpScreenEvent INSTANCE = new NoOpScreenEvent();
}
