package app.sessiondetail;

/**
 * None of these constants has fields, and equals is not overridden, so they differ only by
 * identity. A DetailUiEvent created outside this list equals none of them.
 */
public final class DetailUiEvent implements ViewEvent2 {
    public static final DetailUiEvent OPTION_A = new DetailUiEvent();
    public static final DetailUiEvent OPTION_B = new DetailUiEvent();
    public static final DetailUiEvent OPTION_C = new DetailUiEvent();
    public static final DetailUiEvent OPTION_D = new DetailUiEvent();
    /**
     * SessionDetailPaywallCollector sends this one after calling the retry and sync jobs.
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
}
