package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import h2.Compiled;
import java.lang.invoke.MethodHandle;

/**
 * SizeKt, as R8 named it; each member hands the arguments on to the compiled function it stands
 * for. Dp arguments are taken as Number, since the callers pass them as Int or Float literals.
 */
public final class e_2 {
    private e_2() {
    }

    private static final MethodHandle HEIGHT =
            Compiled.find(SizeKt.class, "height-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle SIZE =
            Compiled.find(SizeKt.class, "size-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle WIDTH =
            Compiled.find(SizeKt.class, "width-3ABfNKs", Modifier.class, Modifier.class, float.class);

    /** Modifier.fillMaxWidth(), the element a bare Modifier.fillMaxWidth() chain consists of. */
    public static final Modifier c = SizeKt.fillMaxWidth(Modifier.Companion, 1f);

    /** Modifier.fillMaxSize() */
    public static Modifier d(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1f);
    }

    /** Modifier.fillMaxWidth() */
    public static Modifier f(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1f);
    }

    /** Modifier.height(height.dp) */
    public static Modifier g(Modifier modifier, Number height) {
        try {
            return (Modifier) HEIGHT.invokeExact(modifier, height.floatValue());
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** Modifier.size(size.dp) */
    public static Modifier m(Modifier modifier, Number size) {
        try {
            return (Modifier) SIZE.invokeExact(modifier, size.floatValue());
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** Modifier.width(width.dp) */
    public static Modifier q(Modifier modifier, Number width) {
        try {
            return (Modifier) WIDTH.invokeExact(modifier, width.floatValue());
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /**
     * Modifier.wrapContentSize(align, unbounded = false); bit 1 of mask leaves align at its default,
     * Alignment.Center.
     */
    public static Modifier t(Modifier modifier, Alignment align, int mask) {
        return SizeKt.wrapContentSize(modifier, (mask & 1) != 0 ? Alignment.Companion.getCenter() : align, false);
    }
}
