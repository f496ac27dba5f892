package preview;

/**
 * Marker type of the camera preview's actions: Dismiss, PreviewAction, SetCurrentImage.
 * CameraPreviewEventHandler tells them apart with instanceof.
 */
public interface PreviewAction2 {
}
