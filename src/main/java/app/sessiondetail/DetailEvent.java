package app.sessiondetail;

/**
 * Marker type of the session detail's events: SimpleEvent.
 */
public interface DetailEvent extends SessionEvent {
}
