/*
 * Single shared SettingsSignal with no fields, compared by reference through instance.
 */
package app.profile;

public final class DismissEvent implements SettingsSignal {
    public static final DismissEvent instance = new DismissEvent();
}
