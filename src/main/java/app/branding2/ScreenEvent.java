package app.branding2;

/**
 * Marker type of the branding profile screen's events: NoOpScreenEvent, RefreshScreenEvent.
 * BrandingProfileNavigationCoroutine tells them apart with instanceof.
 */
public interface ScreenEvent {
}
