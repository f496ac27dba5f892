/*
 * Three SettingsAction constants, Primary, Secondary and Tertiary, told apart by identity because
 * equals is not overridden.
 */
package app.branding;

public final class SettingsActionSet implements SettingsAction {
    public static final SettingsActionSet Primary = new SettingsActionSet();
    public static final SettingsActionSet Secondary = new SettingsActionSet();
    public static final SettingsActionSet Tertiary = new SettingsActionSet();
}
