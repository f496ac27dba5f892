/*
 * Marker interface with no methods, implemented by SettingsActionSet's constants.
 */
package app.branding;

public interface SettingsAction {
}
