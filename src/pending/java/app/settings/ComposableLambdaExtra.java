/*
 * Holds one ComposableLambda, built once when the class initializes, that wraps the
 * deletePhotoStorageButtonSlot12 slot with a fixed integer and a false flag.
 */
package app.settings;

import app.branding.PaywallComposableSlot;
import app.ui2.ComposableLambda;

public abstract class ComposableLambdaExtra {
    public static final ComposableLambda lambda;

    static {
        PaywallComposableSlot paywallComposableSlot = PaywallComposableSlot.deletePhotoStorageButtonSlot12;
        // Reading this field makes app.ui2.ComposableLambdas initialize before the lambda is
        // built.
        Object obj = app.ui2.ComposableLambdas.instance;
        lambda = new ComposableLambda(-2105728460, paywallComposableSlot, false);
    }
}
