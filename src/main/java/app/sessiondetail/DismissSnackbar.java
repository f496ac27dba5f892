package app.sessiondetail;

/**
 * List action of the session detail's snackbar (a website upload's): dismissing it clears the
 * checklist's website-upload flag (SnackbarFlagUpdater). Equality is identity.
 */
public final class DismissSnackbar implements ListAction {
    public static final DismissSnackbar INSTANCE = new DismissSnackbar();
}
