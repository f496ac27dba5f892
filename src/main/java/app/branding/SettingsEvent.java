/*
 * Declares no members; implementing it adds only a shared type.
 */
package app.branding;

public interface SettingsEvent {
}
