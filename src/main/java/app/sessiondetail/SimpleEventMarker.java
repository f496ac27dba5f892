/*
 * Provides eight distinct stateless route-event instances plus eight letter aliases for them. The
 * class does not override equals, so two markers match only when they are the same object, and a
 * newly constructed marker never equals any of these constants.
 */
package app.sessiondetail;

public final class SimpleEventMarker implements RouteEvent {
    public static final SimpleEventMarker firstEvent = new SimpleEventMarker();
    public static final SimpleEventMarker secondEvent = new SimpleEventMarker();
    public static final SimpleEventMarker thirdEvent = new SimpleEventMarker();
    public static final SimpleEventMarker fourthEvent = new SimpleEventMarker();
    public static final SimpleEventMarker fifthEvent = new SimpleEventMarker();
    public static final SimpleEventMarker sixthEvent = new SimpleEventMarker();
    public static final SimpleEventMarker seventhEvent = new SimpleEventMarker();
    public static final SimpleEventMarker eighthEvent = new SimpleEventMarker();

    /** The same eight under the letters the main page's router tells them apart by (A is the first). */
    public static final SimpleEventMarker eventA = firstEvent;
    /**
     * Each alias refers to the very same instance as its numbered counterpart, so eventB ==
     * secondEvent holds, and the pairing continues in order up to eventH == eighthEvent.
     */
    public static final SimpleEventMarker eventB = secondEvent;
    public static final SimpleEventMarker eventC = thirdEvent;
    public static final SimpleEventMarker eventD = fourthEvent;
    public static final SimpleEventMarker eventE = fifthEvent;
    public static final SimpleEventMarker eventF = sixthEvent;
    public static final SimpleEventMarker eventG = seventhEvent;
    public static final SimpleEventMarker eventH = eighthEvent;
}
