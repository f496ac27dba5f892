package app.sessiondetail;

/**
 * Marker type of the session detail view's events: ClearSelectionAction, DetailUiEvent.
 */
public interface ViewEvent2 {
}
