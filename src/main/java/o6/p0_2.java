/*
 * Gives Java callers NavType's string type as a static field.
 */
package o6;

import androidx.navigation.NavType;

/** NavType's constants. */
public final class p0_2 {
    private p0_2() {
    }

    /** NavType.StringType */
    public static final NavType<String> j = NavType.StringType;
}
