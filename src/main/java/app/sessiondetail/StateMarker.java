/*
 * Supplies two shared SessionMarker instances, EMPTY and LOADING, distinguished by identity.
 */
package app.sessiondetail;

public final class StateMarker implements SessionMarker {
    public static final StateMarker EMPTY = new StateMarker();

    public static final StateMarker LOADING = new StateMarker();
}
