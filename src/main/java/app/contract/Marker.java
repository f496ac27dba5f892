package app.contract;

/**
 * Marker interface with no members.
 */
public interface Marker {
}
