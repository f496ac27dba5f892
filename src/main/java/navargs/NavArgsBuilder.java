package navargs;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Navigation's {@code navOptions { ... }} builder, in the static form the app's Java code uses. */
public final class NavArgsBuilder {
    private NavArgsBuilder() {
    }

    /** The NavOptions that {@code options} sets up on a new builder. */
    public static NavOptions toArgs(Function1<? super NavOptionsBuilder, Unit> options) {
        return NavOptionsBuilderKt.navOptions(options);
    }
}
