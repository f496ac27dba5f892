package app.settings;

/**
 * Marker type of the settings screen's one-shot events (ProfileAction, SettingsLoaded), which the
 * screen's SignOutHandler runs; it also holds the screen's actions that SettingsViewModel.onEvent
 * takes.
 */
public interface SettingsAction {
    NavigationEvent BACK = new NavigationEvent();
    NavigationEvent SUBSCRIPTION_PLANS = new NavigationEvent();
    NavigationEvent LOCAL_STORAGE = new NavigationEvent();
    NavigationEvent HELP = new NavigationEvent();
    NavigationEvent SETTINGS = new NavigationEvent();
    NavigationEvent LOG_OUT = new NavigationEvent();
    NavigationEvent DELETE = new NavigationEvent();
}
