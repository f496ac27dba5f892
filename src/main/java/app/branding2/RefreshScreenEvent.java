/*
 * Single shared ScreenEvent with no data; it compares by identity.
 */
package app.branding2;

public final class RefreshScreenEvent implements ScreenEvent {
    public static final RefreshScreenEvent INSTANCE = new RefreshScreenEvent();
}
