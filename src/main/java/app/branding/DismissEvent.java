/*
 * Memberless ScreenEvent shared through INSTANCE; instances compare by identity.
 */
package app.branding;

public final class DismissEvent implements ScreenEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
