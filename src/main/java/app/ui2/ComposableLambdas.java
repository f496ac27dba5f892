package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The runtime's ComposableLambdaKt under the name the code gives it here, with its members under
 * the several names the code gives them.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /*
     * ComposableLambdaKt's private lambda key, under each name the code reads it by; callers read it
     * only so that the class is initialised before they build their lambdas (see p2.p_2.a).
     */
    public static final Object sentinel = p2.p_2.a;
    public static final Object marker = p2.p_2.a;
    public static final Object instance = p2.p_2.a;
    public static final Object DEFAULT = p2.p_2.a;
    public static final Object EMPTY = p2.p_2.a;
    public static final Object INSTANCE = p2.p_2.a;

    /** composableLambda(composer, key, tracked = true, block) */
    public static ComposableLambda remember(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** composableLambda(composer, key, tracked = true, block) */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** composableLambda(composer, key, tracked = true, block) */
    public static ComposableLambda create(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** composableLambda(composer, key, tracked = true, block) */
    public static ComposableLambda lambdaFor(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** composableLambda(composer, key, tracked = true, block) */
    public static ComposableLambda rememberLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** composableLambda(composer, key, tracked = true, block), with the arguments in this order. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
