package o6;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/** NavController's static forms (the $default bridges R8 kept). */
public final class r_2 {
    private r_2() {
    }

    /** navController.navigate(route, navOptions); bit 2 of mask leaves navOptions at its default, null. */
    public static void j(NavController navController, String route, NavOptions navOptions, int mask) {
        navController.navigate(route, (mask & 2) != 0 ? null : navOptions, null);
    }

    /** navController.popBackStack(route, inclusive = false) */
    public static boolean l(NavController navController, String route) {
        return navController.popBackStack(route, false, false);
    }
}
