package app.sessiondetail;

/**
 * Marker type of the session actions: CreateEvent.
 */
public interface SessionAction extends SessionEvent {
}
