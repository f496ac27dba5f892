/*
 * Navigation target with no data, used through INSTANCE; it implements NavigationTarget, not
 * AuthState.
 */
package app.navigation;

public final class UnauthenticatedState implements NavigationTarget {
    public static final UnauthenticatedState INSTANCE = new UnauthenticatedState();
}
