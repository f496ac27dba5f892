package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose UI draw statics that R8 merged into one class. */
public final class a {
    private a() {
    }

    /** Modifier.clip(shape) */
    public static Modifier b(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
