package app.sessiondetail;

/**
 * The home page's navigation target of SearchSessionAction: the session search (route search_session).
 */
public final class ScopeUpdateScope implements NavigationAction {
    public static final ScopeUpdateScope INSTANCE = new ScopeUpdateScope();
}
