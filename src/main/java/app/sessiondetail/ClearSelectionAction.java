/*
 * Field-less ViewEvent2 marker, used through its shared INSTANCE singleton.
 */
package app.sessiondetail;

public final class ClearSelectionAction implements ViewEvent2 {
    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();
}
