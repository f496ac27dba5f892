/*
 * Single shared NavigationEvent instance, compared by identity because equals is not overridden.
 */
package app.branding;

public final class NavigateHome implements NavigationEvent {
    public static final NavigateHome Instance = new NavigateHome();

}
