package app.connectcamera.session;

/**
 * Marker type of the camera session screen's intents: NavigationIntent, ShowError. IntentDispatcher
 * tells them apart with instanceof.
 */
public interface ConnectCameraIntent {
}
