/*
 * Holds three ComposableLambda instances, built once when the class initializes, for the snackbar,
 * log-out button and delete-account button slots, each with its own fixed integer and a false
 * flag.
 */
package app.settings;

import app.branding.PaywallComposableSlot;
import app.ui2.ComposableLambda;

public abstract class ComposableLambdaSet {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        PaywallComposableSlot paywallComposableSlot = PaywallComposableSlot.snackbarSlot13;
        // Reading this field makes the app.ui2 class of the same simple name initialize before any
        // lambda here is built.
        Object obj = app.ui2.ComposableLambdas.instance;
        firstLambda = new ComposableLambda(-1914464133, paywallComposableSlot, false);
        secondLambda = new ComposableLambda(913513566, PaywallComposableSlot.logOutTextButtonSlot14, false);
        thirdLambda = new ComposableLambda(1790633031, PaywallComposableSlot.deleteAccountTextButtonSlot15, false);
    }
}
