/*
 * Marker interface with no members; SetCurrentRoute implements it.
 */
package app.sessiondetail;

public interface RouteAction {
}
