/*
 * SettingsSignal with no fields; with default equality each instance equals only itself.
 */
package app.profile;

public final class EmptyEvent implements SettingsSignal {
}
