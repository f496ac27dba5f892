/*
 * Holds one shared ListenerHolder, built once at class initialization from a fixed integer, the
 * innerPaddingSlot16 slot and false.
 */
package app.core;

import app.branding.PaywallComposableSlot;

import app.ui2.ComposableLambdas;
import app.ui2.ListenerHolder;

public abstract class AppConstants {
    public static final ListenerHolder settings;

    static {
        PaywallComposableSlot slot = PaywallComposableSlot.innerPaddingSlot16;
        Object composableLambdas = ComposableLambdas.INSTANCE;
        settings = new ListenerHolder(1104862660, slot, false);
    }
}
