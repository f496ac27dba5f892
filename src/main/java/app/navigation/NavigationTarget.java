/*
 * Empty marker type that UnauthenticatedState implements; it declares no methods.
 */
package app.navigation;

public interface NavigationTarget {
}
