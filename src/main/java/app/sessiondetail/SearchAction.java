package app.sessiondetail;

/**
 * Marker type of the session search screen's actions: ClearSearch, OpenSessionDetail2, Search.
 * SearchActionHandler tells them apart with instanceof.
 */
public interface SearchAction {
}
