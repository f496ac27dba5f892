/*
 * Holds two static composable lambdas built once at class load. profileContent uses the
 * snackbarSlot0 slot and brandingContent uses saveButtonSlot1, each with its own fixed key.
 */
package app.branding;

import app.ui2.ComposableLambda;
import app.ui2.ComposableLambdas;

public abstract class SwitchComposables {


    public static final ComposableLambda profileContent;

    /**
     * Built in the same static block as profileContent, so both exist before any caller reads
     * them.
     */
    public static final ComposableLambda brandingContent;

    static {
        PaywallComposableSlot object = PaywallComposableSlot.snackbarSlot0;
        Object marker = ComposableLambdas.marker;

        profileContent = new ComposableLambda(-681772712, object, false);
        PaywallComposableSlot object2 = PaywallComposableSlot.saveButtonSlot1;
        brandingContent = new ComposableLambda(-1891243288, object2, false);
    }
}
