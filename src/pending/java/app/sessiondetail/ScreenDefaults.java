/*
 * Holds two shared composable lambdas, built once in the static initializer from fixed
 * ContentLambda2 entries, each with a fixed key and the third argument false.
 */
package app.sessiondetail;

import app.ui.ContentLambda2;
import app.ui2.ComposableLambda;
import app.ui2.ComposableLambdas;

public abstract class ScreenDefaults {
    public static final ComposableLambda TERMS_OF_SERVICE;
    
    public static final ComposableLambda PRIVACY_POLICY;

    static {
        ContentLambda2 termsContent = ContentLambda2.ForgotPasswordButton;
        Object lambdaDefaults = ComposableLambdas.DEFAULT;
        // Each lambda pairs its own numeric key with its content; the two keys differ.
        TERMS_OF_SERVICE = new ComposableLambda(-879300399, termsContent, false);
        ContentLambda2 privacyContent = ContentLambda2.SnackbarFour;
        PRIVACY_POLICY = new ComposableLambda(1217797441, privacyContent, false);
    }
}
