/*
 * Stateless singleton intent; HandleChangePasswordIntent matches it by equality with INSTANCE and
 * responds by emitting SettingsEvent.secondary.
 */
package app.settings;

public final class Dismiss implements ChangePasswordIntent {
    public static final Dismiss INSTANCE = new Dismiss();
}
