package routing;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/** Navigation-Compose's NavController extension calls in the static form the app's Java code uses. */
public final class NavExtensions {
    private NavExtensions() {
    }

    /**
     * {@code navController.navigate(route, navOptions)} with the navigator extras left at their
     * default ({@code mask} is the Kotlin default-argument mask).
     */
    public static void navigate$default(NavController navController, String route, NavOptions navOptions, int mask) {
        navController.navigate(route, navOptions, null);
    }
}
