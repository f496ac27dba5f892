package app.sessiondetail;

/**
 * Stateless NavigationAction singleton; it has no equals override, so refer to INSTANCE.
 */
public final class NavigateProfile implements NavigationAction {
    public static final NavigateProfile INSTANCE = new NavigateProfile();
}
