/*
 * Builds fade transitions by calling Compose's default-argument fadeIn and fadeOut through method
 * handles found once.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import h2.Compiled;
import java.lang.invoke.MethodHandle;

/** Compose animation statics (EnterExitTransitionKt) that R8 merged into one class. */
public final class a {
    private a() {
    }

    /**
     * Both handles are looked up when the class loads and are shared by every call.
     */
    private static final MethodHandle FADE_IN = Compiled.find(EnterExitTransitionKt.class, "fadeIn$default",
            EnterTransition.class, FiniteAnimationSpec.class, float.class, int.class, Object.class);
    private static final MethodHandle FADE_OUT = Compiled.find(EnterExitTransitionKt.class, "fadeOut$default",
            ExitTransition.class, FiniteAnimationSpec.class, float.class, int.class, Object.class);

    /** fadeIn(animationSpec) */
    public static EnterTransition b(FiniteAnimationSpec<Float> animationSpec) {
        try {
            // Mask 2 leaves the second argument, initialAlpha, at its default, so 0f is ignored.
            // The casts make the call's types match the handle exactly, as invokeExact requires.
            return (EnterTransition) FADE_IN.invokeExact((FiniteAnimationSpec) animationSpec, 0f, 2, (Object) null);
        } catch (Throwable t) {
            // invokeExact is declared to throw Throwable, so any failure goes to Compiled.rethrow
            // and its result is thrown.
            throw Compiled.rethrow(t);
        }
    }

    /** fadeOut(animationSpec); the bits of mask mark the arguments left at their defaults. */
    public static ExitTransition c(FiniteAnimationSpec<Float> animationSpec, int mask) {
        try {
            return (ExitTransition) FADE_OUT.invokeExact((FiniteAnimationSpec) animationSpec, 0f, mask, (Object) null);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
