/*
 * Sets two static ListenerHolder values once at class load. Each is built from a fixed integer
 * key, a ComposeLambda constant and false.
 */
package app.signup;

import app.profile.ComposeLambda;
import app.ui2.ComposableLambdas;
import app.ui2.ListenerHolder;

public abstract class ProviderDefaults {
    /**
     * Final and assigned only in the static block, so every reader gets the same holder.
     */
    public static final ListenerHolder primaryKey;
    public static final ListenerHolder secondaryKey;

    static {
        ComposeLambda snackbarCheck = ComposeLambda.SNACKBAR_CHECK;
        Object lambdaRef = ComposableLambdas.instance;
        primaryKey = new ListenerHolder(-1085293881, snackbarCheck, false);

        ComposeLambda createAccountButton = ComposeLambda.CREATE_ACCOUNT_BUTTON;
        secondaryKey = new ListenerHolder(481273943, createAccountButton, false);
    }
}
