package q0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

/** Static holder R8 merged; its members here are material3 MaterialTheme's. */
public final class d_2 {
    private d_2() {
    }

    /** MaterialTheme.colorScheme */
    public static ColorScheme y(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
    }

    /** MaterialTheme.typography */
    public static Typography B(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }
}
