/*
 * Marker interface with no methods, used as the event type that BackEventHandler receives.
 */
package app.paywall;

public interface PaywallEvent {
}
