/*
 * Builds material3 button colors through a method handle on ButtonDefaults found once at class
 * load; only the container and content colors come from the caller.
 */
package f2;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import h2.Compiled;
import java.lang.invoke.MethodHandle;

/** ButtonDefaults */
public final class s_2 {
    private s_2() {
    }

    private static final MethodHandle BUTTON_COLORS = Compiled.findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
            ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /**
     * ButtonDefaults.buttonColors(containerColor, contentColor); the bits of defaults mark the colors
     * left at their defaults (12: both disabled colors).
     */
    public static ButtonColors a(long containerColor, long contentColor, Composer composer, int defaults) {
        try {
            // The object instance is the receiver; defaults 12 (bits 2 and 3) replaces both 0L
            // disabled-color placeholders with their defaults.
            return (ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L,
                    composer, 0, defaults);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
