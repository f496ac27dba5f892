package app.profile;

/**
 * Marker type of the profile settings' side effects: SettingsSideEffect.
 */
public interface SideEffect {
}
