package app.branding2;

/**
 * Marker type of the branding profile's navigation events: BrandingEventBase, NavigateEditEvent,
 * NoOpProfileEvent. FlowActionCollector tells them apart with instanceof.
 */
public interface NavigationEvent {
}
