package app.branding2;

/**
 * Marker type of the branding screen's events: BrandingEventSingletons, NavigateBrandingDetail,
 * NavigateEditDetailEvent, ShowErrorEvent. BrandingEventCollector2 tells them apart with
 * instanceof.
 */
public interface BrandingEvent {
}
