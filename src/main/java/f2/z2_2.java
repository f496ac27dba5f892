package f2;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h2.Compiled;
import java.lang.invoke.MethodHandle;

/**
 * material3 ProgressIndicatorKt. R8 put the parameters in its canonical order (floats, ints,
 * longs, then objects); each member puts them back for the function it stands for.
 */
public final class z2_2 {
    private z2_2() {
    }

    private static final MethodHandle CIRCULAR = Compiled.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", void.class, Modifier.class, long.class, float.class, long.class,
            int.class, Composer.class, int.class, int.class);
    private static final MethodHandle LINEAR = Compiled.find(ProgressIndicatorKt.class,
            "LinearProgressIndicator-_5eSR-E", void.class, float.class, Modifier.class, long.class, long.class,
            int.class, Composer.class, int.class, int.class);

    /** Indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void a(float strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor,
            Composer composer, Modifier modifier) {
        try {
            CIRCULAR.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap). */
    public static void b(float progress, int strokeCap, int changed, int defaults, long color, long trackColor,
            Composer composer, Modifier modifier) {
        try {
            LINEAR.invokeExact(progress, modifier, color, trackColor, strokeCap, composer, changed, defaults);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
