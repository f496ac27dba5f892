/*
 * Single shared NavigationEvent instance, compared by identity because equals is not overridden.
 */
package app.branding;

public final class NavigateBack implements NavigationEvent {
    public static final NavigateBack Instance = new NavigateBack();

}
