/*
 * Creates, once when the class loads, a shared ComposableLambda wrapping
 * ComposeButtonContent.createProfileButton with a fixed integer key and the flag false, exposed so
 * other code reuses one instance.
 */
package app.navigation2;

import app.ui2.ComposableLambda;
import app.ui2.ComposableLambdas;

import app.ui3.ComposeButtonContent;

public abstract class NavGraphLambdaHolder {
    public static final ComposableLambda composableLambda;

    static {
        ComposeButtonContent instance = ComposeButtonContent.createProfileButton;
        Object sentinel = ComposableLambdas.sentinel;
        ComposableLambda lambda = new ComposableLambda(-1092249270, ComposeButtonContent.createProfileButton, false);
        composableLambda = lambda;
    }
}
