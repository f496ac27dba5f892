package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h2.Compiled;
import java.lang.invoke.MethodHandle;

/**
 * Foundation layout statics (SpacerKt, PaddingKt, WindowInsetsPadding_androidKt) that R8 merged
 * into one class; each member hands the arguments on to the compiled function it stands for. Dp
 * arguments are taken as Number, since the callers pass them as Int or Float literals.
 */
public final class a {
    private a() {
    }

    private static final MethodHandle PADDING_ALL =
            Compiled.find(PaddingKt.class, "padding-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle PADDING_HV =
            Compiled.find(PaddingKt.class, "padding-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);
    private static final MethodHandle PADDING_HV_DEFAULT = Compiled.find(PaddingKt.class, "padding-VpY3zN4$default",
            Modifier.class, Modifier.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle PADDING_SIDES_DEFAULT = Compiled.find(PaddingKt.class, "padding-qDBjuR0$default",
            Modifier.class, Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    /** Spacer(modifier) */
    public static void c(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Modifier.navigationBarsPadding() */
    public static Modifier j(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** Modifier.padding(paddingValues) */
    public static Modifier m(Modifier modifier, PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }

    /** Modifier.padding(all.dp) */
    public static Modifier n(Modifier modifier, Number all) {
        try {
            return (Modifier) PADDING_ALL.invokeExact(modifier, all.floatValue());
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** Modifier.padding(horizontal.dp, vertical.dp) */
    public static Modifier o(Modifier modifier, Number horizontal, Number vertical) {
        try {
            return (Modifier) PADDING_HV.invokeExact(modifier, horizontal.floatValue(), vertical.floatValue());
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** Modifier.padding(horizontal, vertical) where the bits of mask mark the arguments left at 0.dp. */
    public static Modifier p(Modifier modifier, Number horizontal, Number vertical, int mask) {
        try {
            return (Modifier) PADDING_HV_DEFAULT.invokeExact(modifier, horizontal.floatValue(), vertical.floatValue(), mask,
                    (Object) null);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** Modifier.padding(start, top, end, bottom) where the bits of mask mark the sides left at 0.dp. */
    public static Modifier q(Modifier modifier, Number start, Number top, Number end, Number bottom, int mask) {
        try {
            return (Modifier) PADDING_SIDES_DEFAULT.invokeExact(modifier, start.floatValue(), top.floatValue(),
                    end.floatValue(), bottom.floatValue(), mask, (Object) null);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
