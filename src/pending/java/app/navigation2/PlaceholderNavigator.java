/*
 * A navigator that adds nothing and passes null to its superclass; only code in its package can
 * construct it.
 */
package app.navigation2;

import navigation.Navigator;

public final class PlaceholderNavigator extends Navigator {
    protected PlaceholderNavigator() {
        super(null);
    }
}
