package app.sessiondetail;

/**
 * Marker type of the create-session screen's events, which CreateSessionActionCollector tells apart:
 * the session actions (CreateEvent) and the detail events (SimpleEvent.PRIMARY back,
 * SimpleEvent.SECONDARY refresh).
 */
public interface SessionEvent {
}
