package app.connectcamera.session;

/**
 * Marker type of the camera session screen's selection events: SelectedSession,
 * SessionSelectionEvent.
 */
public interface SessionSelection {
}
