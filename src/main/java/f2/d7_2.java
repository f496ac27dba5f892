/*
 * Exposes material3's LocalTypography composition local as a static field, read once at class
 * load.
 */
package f2;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** TypographyKt */
public final class d7_2 {
    /**
     * Static holder only.
     */
    private d7_2() {
    }

    /** LocalTypography */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
