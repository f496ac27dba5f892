package app.branding;

/**
 * Marker type of the session edit events: EditSession, ExitEdit.
 */
public interface EditEvent {
}
