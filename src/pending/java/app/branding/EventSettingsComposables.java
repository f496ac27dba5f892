/*
 * Holds two static composable lambdas built once at class load. titleContent wraps the
 * SnackbarSeven content and subtitleContent wraps SaveButtonThree, each with its own fixed key.
 */
package app.branding;

import app.ui.ContentLambda2;
import app.ui2.ComposableLambda;
import app.ui2.ComposableLambdas;

public abstract class EventSettingsComposables {


    public static final ComposableLambda titleContent;

    /**
     * Built after titleContent in the same static block; both are ready before first use.
     */
    public static final ComposableLambda subtitleContent;

    static {
        ContentLambda2 object = ContentLambda2.SnackbarSeven;
        Object marker = ComposableLambdas.marker;

        titleContent = new ComposableLambda(-2008125320, object, false);

        ContentLambda2 object2 = ContentLambda2.SaveButtonThree;
        subtitleContent = new ComposableLambda(1134253906, object2, false);
    }
}
