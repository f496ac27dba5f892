package app.navigation;

/**
 * Marker type of the navigation destinations the effect handler routes to: NavAlbumDetails,
 * NavEditBranding, SingletonRoute. NavigationEffectHandler tells them apart with instanceof.
 */
public interface Identifiable {
}
