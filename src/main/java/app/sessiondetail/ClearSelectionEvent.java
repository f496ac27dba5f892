/*
 * Stateless ListAction with one shared INSTANCE; no equals override, so comparison is by identity.
 */
package app.sessiondetail;

public final class ClearSelectionEvent implements ListAction {
   public static final ClearSelectionEvent INSTANCE = new ClearSelectionEvent();
}
