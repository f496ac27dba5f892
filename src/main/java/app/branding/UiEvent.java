package app.branding;

/**
 * Marker type of the session settings' UI events: ShowError, SimpleUiEvent.
 */
public interface UiEvent {
}
