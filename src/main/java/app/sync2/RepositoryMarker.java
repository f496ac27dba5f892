package app.sync2;

/**
 * Marker type with no members, so implementing it adds no methods.
 */
public interface RepositoryMarker {
}
