package app.settings;

/**
 * The settings screen's navigation events under the names SettingsNavigationHandler emits them:
 * the ProfileAction instances that the screen's SignOutHandler turns into its callbacks.
 */
public final class SettingsRoute {
    public static final ProfileAction BACK = ProfileAction.back;
    public static final ProfileAction SUBSCRIPTION_PLANS = ProfileAction.action;
    public static final ProfileAction LOCAL_STORAGE = ProfileAction.menu;
    public static final ProfileAction HELP = ProfileAction.backStack;
    public static final ProfileAction DELETE = ProfileAction.done;

    private SettingsRoute() {
    }
}
