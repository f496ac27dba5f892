package app.navigation;

/**
 * The global view model's navigation targets that the checklist's steps send it
 * (NavigateToCreateAlbum, NavigateToBrandingProfile), as NavigationEffectHandler routes them:
 * the create-session page and the branding profiles.
 */
public final class ListenerHolder {
    public static final Identifiable createAlbum = SingletonRoute.Secondary;
    public static final Identifiable brandingProfile = SingletonRoute.Primary;

    private ListenerHolder() {
    }
}
