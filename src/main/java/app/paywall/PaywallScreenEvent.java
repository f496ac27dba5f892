/*
 * ScreenEvent with two singleton instances, back and close, told apart only by identity.
 */
package app.paywall;

public final class PaywallScreenEvent implements ScreenEvent {
    public static final PaywallScreenEvent back = new PaywallScreenEvent();
    public static final PaywallScreenEvent close = new PaywallScreenEvent();
}
