/*
 * Holds one ListenerHolder shared by all callers. The static initializer builds it once from a
 * snackbar slot and the flag false.
 */
package app.preview;

import app.branding.PaywallComposableSlot;
import app.ui2.ComposableLambdas;
import app.ui2.ListenerHolder;

public abstract class DefaultOptions {
    public static final ListenerHolder defaultOptions;

    static {
        PaywallComposableSlot slot = PaywallComposableSlot.snackbarSlot8;
        Object empty = ComposableLambdas.EMPTY;
        defaultOptions = new ListenerHolder(2102079457, slot, false);
    }
}
