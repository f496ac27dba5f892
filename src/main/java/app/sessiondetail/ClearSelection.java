/*
 * Stateless ListAction singleton; it has no equals override, so refer to INSTANCE.
 */
package app.sessiondetail;

public final class ClearSelection implements ListAction {
    public static final ClearSelection INSTANCE = new ClearSelection();
}
