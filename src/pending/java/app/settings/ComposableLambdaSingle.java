/*
 * Holds one ComposableLambda, built once when the class initializes, that wraps the
 * deleteAccountButtonSlot11 slot with a fixed integer and a false flag.
 */
package app.settings;

import app.branding.PaywallComposableSlot;
import app.ui2.ComposableLambda;

public abstract class ComposableLambdaSingle {
    public static final ComposableLambda lambda;

    static {
        PaywallComposableSlot paywallComposableSlot = PaywallComposableSlot.deleteAccountButtonSlot11;
        Object obj = app.ui2.ComposableLambdas.instance;
        lambda = new ComposableLambda(264571729, paywallComposableSlot, false);
    }
}
