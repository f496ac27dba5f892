/*
 * Holds one shared ListenerHolder, created once at class initialization from the
 * upgradePlanButtonSlot3 paywall slot, a fixed integer and false.
 */
package app.config;

import app.branding.PaywallComposableSlot;
import app.ui2.ComposableLambdas;
import app.ui2.ListenerHolder;

public abstract class DefaultInstanceA {
    public static final ListenerHolder INSTANCE;

    static {
        PaywallComposableSlot slot = PaywallComposableSlot.upgradePlanButtonSlot3;
        Object sentinel = ComposableLambdas.sentinel;
        INSTANCE = new ListenerHolder(-1282714908, slot, false);
    }
}
