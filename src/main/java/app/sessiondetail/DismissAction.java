package app.sessiondetail;

/**
 * Stateless DismissActionType singleton; it carries no data, so use INSTANCE.
 */
public final class DismissAction implements DismissActionType {
    public static final DismissAction INSTANCE = new DismissAction();
}
