package app.sessiondetail;

/**
 * Field-less route event. MainPageActionHandler answers it by setting the view model's flagFlow to false.
 */
public final class ToggleFilterAction implements RouteEvent {
    public static final ToggleFilterAction INSTANCE = new ToggleFilterAction();
}
