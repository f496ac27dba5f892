package app.sessiondetail;

/**
 * The home page's settings button. MainPageActionHandler answers it by navigating to NavigateProfile ("Navigate to Settings").
 */
public final class OpenSettingsAction implements RouteEvent {
    public static final OpenSettingsAction INSTANCE = new OpenSettingsAction();
}
