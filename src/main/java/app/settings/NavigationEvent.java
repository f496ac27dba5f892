package app.settings;

/**
 * The settings screen's actions, one shared instance each (held in {@link SettingsAction});
 * SettingsNavigationHandler matches them by equality.
 */
public final class NavigationEvent {
    NavigationEvent() {
    }
}
