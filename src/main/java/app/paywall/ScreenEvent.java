package app.paywall;

/**
 * Marker type of the paywall screen's events: PaywallScreenEvent. ButtonEventCollector tells them
 * apart with instanceof.
 */
public interface ScreenEvent {
}
