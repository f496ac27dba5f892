package preview;

/**
 * Marker type of the camera preview's one-time screen states: ScreenState (idle leaves the
 * preview, loading asks to upload the photo). ImagePreviewCollector tells them apart.
 */
public interface LoadState {
}
