package t2;

import androidx.compose.ui.Modifier;

/** Modifier's companion, the empty modifier chains start from. */
public final class k_2 {
    private k_2() {
    }

    /** Modifier (the companion object). */
    public static final Modifier b = Modifier.Companion;
}
