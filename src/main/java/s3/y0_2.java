package s3;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;
import h2.Compiled;
import java.lang.invoke.MethodHandle;

/** Static holder R8 merged; the member here is material3's SwitchDefaults. */
public final class y0_2 {
    private y0_2() {
    }

    private static final MethodHandle SWITCH_COLORS = Compiled.findVirtual(SwitchDefaults.class, "colors-V1nXRL4",
            SwitchColors.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class,
            long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class,
            Composer.class, int.class, int.class, int.class);

    /**
     * SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, checkedBorderColor, checkedIconColor,
     * uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor); the disabled
     * colors are left at their defaults, and so are the colors whose bit is set in defaults.
     */
    public static SwitchColors j(long checkedThumbColor, long checkedTrackColor, long checkedBorderColor,
            long checkedIconColor, long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor,
            long uncheckedIconColor, Composer composer, int defaults) {
        try {
            return (SwitchColors) SWITCH_COLORS.invokeExact(SwitchDefaults.INSTANCE, checkedThumbColor, checkedTrackColor,
                    checkedBorderColor, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor,
                    uncheckedIconColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, defaults);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
