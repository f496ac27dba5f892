package app.sessiondetail;

/**
 * The home page's connect-camera button. MainPageActionHandler answers it by navigating to NavigateBack ("Navigate to Connect Camera").
 */
public final class ConnectCameraAction implements RouteEvent {
    public static final ConnectCameraAction INSTANCE = new ConnectCameraAction();
}
