package coroutines;

import androidx.compose.ui.Modifier;

/** Modifier's companion, the empty modifier chains start from, under the names the code reads it by. */
public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;

    public static final Modifier instance = Modifier.Companion;
}
