package x9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Static holder R8 merged; the member here is Compose UI's painterResource. */
public final class e_2 {
    private e_2() {
    }

    /** painterResource(id) */
    public static Painter B(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
