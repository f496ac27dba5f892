/*
 * Argument-free session detail actions, each a shared instance of one class with no fields.
 * UiAction does not override equals or hashCode, so two values are equal only when they are the
 * same instance; SessionDetailActionHandler matches each constant by equality, and a freshly built
 * UiAction would match none of its branches.
 */
package app.sessiondetail;

public final class UiAction implements ListAction {
    public static final UiAction Publish = new UiAction();

    public static final UiAction PlanSubscription = new UiAction();

    public static final UiAction NavigateToList = new UiAction();

    public static final UiAction NavigateBack = new UiAction();

    public static final UiAction Paywall = new UiAction();

    public static final UiAction LoadNewest = new UiAction();

    public static final UiAction LoadMore = new UiAction();

    public static final UiAction ConfirmDelete = new UiAction();

    public static final UiAction Delete = new UiAction();

    public static final UiAction DeleteSession = new UiAction();

    /**
     * DispatchActionEffect sends this value to its callback; the handler answers it with a
     * ForceRefreshTrigger job.
     */
    public static final UiAction ForceRefresh = new UiAction();

    /**
     * Handled apart from ForceRefresh, with its own ViewModelRefreshJob.
     */
    public static final UiAction ViewModelRefresh = new UiAction();

    public static final UiAction RequestPublicLink = new UiAction();

    public static final UiAction PhotoPicker = new UiAction();

    public static final UiAction PrintHelp = new UiAction();

    public static final UiAction RequestShare = new UiAction();

    public static final UiAction ResetDialog = new UiAction();

    public static final UiAction PopDialog = new UiAction();

    public static final UiAction Subscription = new UiAction();

    public static final UiAction RemovePrinter = new UiAction();

    public static final UiAction SessionState = new UiAction();

    public static final UiAction FilterSelection = new UiAction();

    public static final UiAction ToggleAllSelected = new UiAction();

    public static final UiAction ShowMore = new UiAction();

    public static final UiAction SelectPrinter = new UiAction();
}
