/*
 * Creates, once when the class loads, a shared ComposableLambda wrapping
 * ComposableContent.INSTANCE with a fixed integer key and the flag false.
 */
package app.navigation2;

import app.ui2.ComposableLambda;
import app.ui2.ComposableLambdas;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda composableLambda;

    static {
        ComposableContent content = ComposableContent.INSTANCE;
        Object sentinel = ComposableLambdas.sentinel;
        composableLambda = new ComposableLambda(127448943, content, false);
    }
}
