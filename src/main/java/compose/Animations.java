package compose;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import h2.Compiled;
import java.lang.invoke.MethodHandle;

/** Compose animation-core's AnimationSpecKt, under the name the code gives it. */
public final class Animations {
    private Animations() {
    }

    private static final MethodHandle TWEEN = Compiled.find(AnimationSpecKt.class, "tween$default", TweenSpec.class,
            int.class, int.class, Easing.class, int.class, Object.class);

    /** tween(durationMillis, delayMillis, easing); the bits of mask mark the arguments left at their defaults. */
    public static <T> TweenSpec<T> tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        try {
            return (TweenSpec<T>) TWEEN.invokeExact(durationMillis, delayMillis, easing, mask, (Object) null);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
