package app.sessiondetail;

/**
 * Stateless NavigationAction singleton; it has no equals override, so refer to INSTANCE.
 */
public final class NavigateHome implements NavigationAction {
    public static final NavigateHome INSTANCE = new NavigateHome();
}
