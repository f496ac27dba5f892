package app.sessiondetail;

/**
 * The home page's search button. MainPageActionHandler answers it by navigating to ScopeUpdateScope ("Navigate to Search Session").
 */
public final class SearchSessionAction implements RouteEvent {
    public static final SearchSessionAction INSTANCE = new SearchSessionAction();
}
