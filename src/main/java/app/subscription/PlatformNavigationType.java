package app.subscription;

/**
 * Marker type of the plans screen's navigation events: PlatformNavigation (plans, apple, web).
 * NavigatePlansAction tells them apart.
 */
public interface PlatformNavigationType {
}
