package app.sessiondetail;

/**
 * Marker interface with no members; it only groups the types that implement it.
 */
public interface Destination {
}
