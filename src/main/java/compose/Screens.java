package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import h2.Compiled;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/**
 * navigation-compose's NavHostKt, under the names the code gives its NavHost overloads. The code
 * calls the overloads without sizeTransform, which the library keeps for compiled callers only,
 * hence the method handles.
 */
public final class Screens {
    private Screens() {
    }

    private static final MethodHandle NAV_HOST_GRAPH = Compiled.find(NavHostKt.class, "NavHost", void.class,
            NavHostController.class, NavGraph.class, Modifier.class, Alignment.class, Function1.class, Function1.class,
            Function1.class, Function1.class, Composer.class, int.class, int.class);
    private static final MethodHandle NAV_HOST_ROUTE = Compiled.find(NavHostKt.class, "NavHost", void.class,
            NavHostController.class, String.class, Modifier.class, Alignment.class, String.class, Function1.class,
            Function1.class, Function1.class, Function1.class, Function1.class, Composer.class, int.class, int.class);

    /**
     * NavHost(navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
     * popEnterTransition, popExitTransition); the bits of defaults mark the arguments left at their
     * defaults.
     */
    public static void NavHostForGraph(NavHostController navController, NavGraph graph, Modifier modifier,
            Alignment contentAlignment, Function1<?, ?> enterTransition, Function1<?, ?> exitTransition,
            Function1<?, ?> popEnterTransition, Function1<?, ?> popExitTransition, Composer composer, int changed,
            int defaults) {
        try {
            NAV_HOST_GRAPH.invokeExact(navController, graph, modifier, contentAlignment, (Function1) enterTransition,
                    (Function1) exitTransition, (Function1) popEnterTransition, (Function1) popExitTransition, composer,
                    changed, defaults);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition,
     * exitTransition, popEnterTransition, popExitTransition, builder); the bits of defaults mark the
     * arguments left at their defaults.
     */
    public static void NavHostForRoute(NavHostController navController, String startDestination, Modifier modifier,
            Alignment contentAlignment, String route, Function1<?, ?> enterTransition, Function1<?, ?> exitTransition,
            Function1<?, ?> popEnterTransition, Function1<?, ?> popExitTransition, Function1<?, ?> builder,
            Composer composer, int changed, int defaults) {
        try {
            NAV_HOST_ROUTE.invokeExact(navController, startDestination, modifier, contentAlignment, route,
                    (Function1) enterTransition, (Function1) exitTransition, (Function1) popEnterTransition,
                    (Function1) popExitTransition, (Function1) builder, composer, changed, defaults);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
