package ls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Static holder R8 merged; the members here are Compose UI's and Navigation's. */
public final class d0_2 {
    private d0_2() {
    }

    /** Composer.materializeModifier(modifier): the modifier with its composed elements resolved. */
    /** {@code state.value = value}. */
    public static void g(androidx.compose.runtime.MutableState state, Object value) {
        state.setValue(value);
    }

    public static Modifier P(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** navArgument(name, builder) */
    public static NamedNavArgument S(String name, Function1<? super NavArgumentBuilder, Unit> builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }
}
