/*
 * Holds a fixed set of field-less DetailUiEvent constants that act as an enum: each constant is
 * its own instance, so handlers tell them apart by reference, and adding an event needs only a new
 * static field. The constants travel as ViewEvent2 values; SessionDetailPaywallCollector, for one,
 * passes PAYWALL to the session detail view model's onEvent.
 */
package app.sessiondetail;

/**
 * No fields and no equals override, so two values are equal only when they are the same object; a
 * further instance created elsewhere would never match any constant here.
 */
public final class DetailUiEvent implements ViewEvent2 {
    /**
     * OPTION_A through OPTION_R differ only by identity, so the order of these fields has no
     * effect, while renaming one changes every reference to it.
     */
    public static final DetailUiEvent OPTION_A = new DetailUiEvent();
    public static final DetailUiEvent OPTION_B = new DetailUiEvent();
    public static final DetailUiEvent OPTION_C = new DetailUiEvent();
    public static final DetailUiEvent OPTION_D = new DetailUiEvent();
    /**
     * PAYWALL is the event SessionDetailPaywallCollector sends once its retry and sync helpers
     * have returned.
     */
    public static final DetailUiEvent PAYWALL = new DetailUiEvent();
    public static final DetailUiEvent OPTION_F = new DetailUiEvent();
    public static final DetailUiEvent OPTION_G = new DetailUiEvent();
    public static final DetailUiEvent OPTION_H = new DetailUiEvent();
    public static final DetailUiEvent OPTION_I = new DetailUiEvent();
    public static final DetailUiEvent OPTION_J = new DetailUiEvent();
    public static final DetailUiEvent OPTION_K = new DetailUiEvent();
    public static final DetailUiEvent OPTION_L = new DetailUiEvent();
    public static final DetailUiEvent OPTION_M = new DetailUiEvent();
    public static final DetailUiEvent OPTION_N = new DetailUiEvent();
    public static final DetailUiEvent OPTION_O = new DetailUiEvent();
    public static final DetailUiEvent OPTION_P = new DetailUiEvent();
    public static final DetailUiEvent OPTION_Q = new DetailUiEvent();
    public static final DetailUiEvent OPTION_R = new DetailUiEvent();

    // The session detail's events by the names its router and steps send them under: the sheets
    // it opens (more, printer, delete, subscription, photo picker, filter), where it navigates,
    // and what a step reports (deleted, upload started or failed, print sent).
    public static final DetailUiEvent SHOW_MORE = new DetailUiEvent();
    public static final DetailUiEvent SELECT_PRINTER = new DetailUiEvent();
    public static final DetailUiEvent DELETE = new DetailUiEvent();
    public static final DetailUiEvent SUBSCRIPTION = new DetailUiEvent();
    public static final DetailUiEvent PHOTO_PICKER = new DetailUiEvent();
    public static final DetailUiEvent FILTER_SELECTION = new DetailUiEvent();
    public static final DetailUiEvent NAVIGATE_BACK = new DetailUiEvent();
    public static final DetailUiEvent NAVIGATE_TO_LIST_SESSION = new DetailUiEvent();
    public static final DetailUiEvent NAVIGATE_PLAN_SUBSCRIPTION = new DetailUiEvent();
    public static final DetailUiEvent NAVIGATE_PRINT_HELP = new DetailUiEvent();
    public static final DetailUiEvent SESSION_DELETED = new DetailUiEvent();
    public static final DetailUiEvent DELETE_COMPLETED = new DetailUiEvent();
    public static final DetailUiEvent UPLOAD_STARTED = new DetailUiEvent();
    public static final DetailUiEvent UPLOAD_FAILED = new DetailUiEvent();
    public static final DetailUiEvent SHOW_PRINT_SNACKBAR = new DetailUiEvent();
}
