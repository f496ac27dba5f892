/*
 * Sets two static ListenerHolder values at class load from fixed integer keys and the
 * SNACKBAR_WARN and SAVE_BUTTON_SECONDARY lambdas, each with false last.
 */
package app.signup;

import app.profile.ComposeLambda;
import app.ui2.ComposableLambdas;
import app.ui2.ListenerHolder;

public abstract class SignInDefaults {
    /**
     * Final and set once in the static block, so every reader sees the same holder.
     */
    public static final ListenerHolder primaryOption;
    public static final ListenerHolder secondaryOption;

    static {
        ComposeLambda snackbarWarn = ComposeLambda.SNACKBAR_WARN;
        Object lambdaRef = ComposableLambdas.instance;
        primaryOption = new ListenerHolder(-1027194147, snackbarWarn, false);

        ComposeLambda saveButtonSecondary = ComposeLambda.SAVE_BUTTON_SECONDARY;
        secondaryOption = new ListenerHolder(-1779230665, saveButtonSecondary, false);
    }
}
