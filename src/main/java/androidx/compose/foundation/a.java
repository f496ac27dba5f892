/*
 * Builds images, backgrounds and click handling for Compose foundation. Image is called directly.
 * The background and clickable forms go through method handles found once at class load and called
 * with invokeExact. Every handle call passes its failure to Compiled.rethrow and throws the
 * result.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.Role;
import h2.Compiled;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Foundation statics (ImageKt, BackgroundKt, ClickableKt) that R8 merged into one class; each
 * member hands the arguments on to the compiled function it stands for.
 */
public final class a {
    private a() {
    }

    /**
     * The lookups name the JVM methods: Color parameters travel as a raw long, and the $default
     * forms add an int mask and a trailing Object.
     */
    private static final MethodHandle BACKGROUND =
            Compiled.find(BackgroundKt.class, "background-bw27NRU", Modifier.class, Modifier.class, long.class, Shape.class);
    private static final MethodHandle BACKGROUND_DEFAULT = Compiled.find(BackgroundKt.class, "background-bw27NRU$default",
            Modifier.class, Modifier.class, long.class, Shape.class, int.class, Object.class);
    private static final MethodHandle CLICKABLE_DEFAULT = Compiled.find(ClickableKt.class, "clickable-XHw0xAI$default",
            Modifier.class, Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void b(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // changed and defaults are Compose's composer bookkeeping and are passed on unchanged.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }

    /** Modifier.background(color, shape) */
    public static Modifier d(Modifier modifier, long color, Shape shape) {
        try {
            // The casts keep the call's types identical to the handle's, as invokeExact requires.
            return (Modifier) BACKGROUND.invokeExact(modifier, color, shape);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** Modifier.background(color) */
    public static Modifier e(Modifier modifier, long color) {
        try {
            // Mask 2 leaves the shape at background's default, so the null shape is ignored.
            return (Modifier) BACKGROUND_DEFAULT.invokeExact(modifier, color, (Shape) null, 2, (Object) null);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /**
     * Modifier.clickable(enabled, onClickLabel, onClick) where the bits of mask mark the arguments
     * left at their defaults (enabled, no label, no role).
     */
    public static Modifier k(Modifier modifier, boolean enabled, String onClickLabel, Function0<Unit> onClick, int mask) {
        try {
            // The role is always passed as null; the caller's mask decides which arguments fall
            // back to their defaults.
            return (Modifier) CLICKABLE_DEFAULT.invokeExact(modifier, enabled, onClickLabel, (Role) null,
                    (Function0) onClick, mask, (Object) null);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
