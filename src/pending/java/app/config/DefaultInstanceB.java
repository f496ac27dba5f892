/*
 * Holds one shared ListenerHolder, created once at class initialization from the
 * resumePlanButtonSlot4 paywall slot, a fixed integer and false.
 */
package app.config;

import app.branding.PaywallComposableSlot;
import app.ui2.ComposableLambdas;
import app.ui2.ListenerHolder;

public abstract class DefaultInstanceB {
    public static final ListenerHolder INSTANCE;

    static {
        PaywallComposableSlot slot = PaywallComposableSlot.resumePlanButtonSlot4;
        Object sentinel = ComposableLambdas.sentinel;
        INSTANCE = new ListenerHolder(1930525476, slot, false);
    }
}
