/*
 * Holds two ComposableLambda instances, built once when the class initializes, for the snackbar
 * and save-button slots, each with a fixed integer and a false flag.
 */
package app.settings;

import app.branding.PaywallComposableSlot;
import app.ui2.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        PaywallComposableSlot paywallComposableSlot = PaywallComposableSlot.snackbarSlot9;
        // The full name is needed because this class shares the simple name ComposableLambdas;
        // reading the field makes that class initialize first.
        Object obj = app.ui2.ComposableLambdas.instance;
        firstLambda = new ComposableLambda(-977921373, paywallComposableSlot, false);
        secondLambda = new ComposableLambda(-392397773, PaywallComposableSlot.saveButtonSlot10, false);
    }
}
