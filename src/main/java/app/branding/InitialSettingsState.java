/*
 * Memberless SettingsState shared through INSTANCE; instances compare by identity.
 */
package app.branding;

public final class InitialSettingsState implements SettingsState {
    public static final InitialSettingsState INSTANCE = new InitialSettingsState();
}
