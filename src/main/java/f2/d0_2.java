/*
 * Exposes material3's LocalColorScheme composition local as a static field, read once at class
 * load.
 */
package f2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** ColorSchemeKt */
public final class d0_2 {
    /**
     * Static holder only.
     */
    private d0_2() {
    }

    /** LocalColorScheme */
    public static final ProvidableCompositionLocal<ColorScheme> a_2 = ColorSchemeKt.getLocalColorScheme();
}
