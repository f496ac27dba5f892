package h8;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Machine-named holder into which R8 merged unrelated static functions (navigation-compose and
 * others); each member hands on to the function it stands for.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * navigation-compose {@code composable$default}: registers a route with its transitions and
     * content. Each set bit of {@code mask} takes that parameter's default: bit 1 arguments, bit 2
     * deep links, bits 3 and 4 the enter and exit transitions, bits 5 and 6 the pop transitions
     * (which default to the enter and exit ones).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void j(NavGraphBuilder builder, String route, List arguments, List deepLinks,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition,
            Function1 popExitTransition, Function4 content, int mask) {
        List args = (mask & 2) != 0 ? CollectionsKt.emptyList() : arguments;
        List links = (mask & 4) != 0 ? CollectionsKt.emptyList() : deepLinks;
        Function1 enter = (mask & 8) != 0 ? null : enterTransition;
        Function1 exit = (mask & 16) != 0 ? null : exitTransition;
        Function1 popEnter = (mask & 32) != 0 ? enter : popEnterTransition;
        Function1 popExit = (mask & 64) != 0 ? exit : popExitTransition;
        NavGraphBuilderKt.composable(builder, route, args, links, enter, exit, popEnter, popExit, null,
                content);
    }
}
