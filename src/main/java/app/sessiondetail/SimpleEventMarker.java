package app.sessiondetail;

/**
 * Stateless route events without an equals override. Each constant equals only itself, so compare
 * them by identity.
 */
public final class SimpleEventMarker implements RouteEvent {
    public static final SimpleEventMarker firstEvent = new SimpleEventMarker();
    public static final SimpleEventMarker secondEvent = new SimpleEventMarker();
    public static final SimpleEventMarker thirdEvent = new SimpleEventMarker();
    public static final SimpleEventMarker fourthEvent = new SimpleEventMarker();
    public static final SimpleEventMarker fifthEvent = new SimpleEventMarker();
    public static final SimpleEventMarker sixthEvent = new SimpleEventMarker();
    public static final SimpleEventMarker seventhEvent = new SimpleEventMarker();
    public static final SimpleEventMarker eighthEvent = new SimpleEventMarker();
}
