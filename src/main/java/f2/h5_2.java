/*
 * Forwards every argument of a to material3's Switch composable unchanged, with no method handle,
 * so a typed Java call reaches it directly.
 */
package f2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** material3 SwitchKt */
public final class h5_2 {
    /**
     * Static holder only.
     */
    private h5_2() {
    }

    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource);
     * the bits of defaults mark the arguments left at their defaults.
     */
    public static void a(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Modifier modifier,
            Function2<? super Composer, ? super Integer, Unit> thumbContent, boolean enabled, SwitchColors colors,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // Defaults bits pick the arguments Switch replaces with its own defaults; for example
        // defaults 4 (bit 2) leaves modifier at its default.
        SwitchKt.Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer,
                changed, defaults);
    }
}
