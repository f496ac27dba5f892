/*
 * Calls material3's Icon composable through a method handle found once at class load, handing on
 * painter, description, modifier and tint as a packed long, plus Compose's changed and defaults
 * bitmasks.
 */
package f2;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import h2.Compiled;
import java.lang.invoke.MethodHandle;

/** material3 IconKt */
public final class d1_2 {
    private d1_2() {
    }

    private static final MethodHandle ICON = Compiled.find(IconKt.class, "Icon-ww6aTOc", void.class, Painter.class,
            String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    /** Icon(painter, contentDescription, modifier, tint); the bits of defaults mark the arguments left at their defaults. */
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            ICON.invokeExact(painter, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            // invokeExact declares Throwable; Compiled.rethrow's result is thrown so a needs no
            // throws clause.
            throw Compiled.rethrow(t);
        }
    }
}
