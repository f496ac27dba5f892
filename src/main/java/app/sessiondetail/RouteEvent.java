package app.sessiondetail;

/**
 * Marker type of the main page's route events: CreateSessionAction, DeviceInfoReceived,
 * IdleSessionCallback, NoOpAction, NoOpCallback, NoOpEvent, NoneSettingsEvent, OpenSessionDetail,
 * OpenSessionSettings, RefreshSessionsAction, SaveDismissedThreshold, SaveLastShownTime,
 * SelectedSession, SimpleEventMarker. MainPageActionHandler tells them apart with instanceof.
 */
public interface RouteEvent {
}
