package app.preview;

/**
 * Marker type of the image preview's share and edit events: NavigateEditImage, PreviewEvent.
 */
public interface ShareLink {
}
