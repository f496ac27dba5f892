package app.sessiondetail;

/**
 * Stateless NavigationAction singleton; it has no equals override, so refer to INSTANCE.
 */
public final class NavigateBack implements NavigationAction {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
