package app.settings;

/**
 * Marker type of the settings destinations: ClosedDestination.
 */
public interface Destination {
}
