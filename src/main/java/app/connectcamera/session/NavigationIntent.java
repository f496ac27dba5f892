/*
 * Four distinct singleton intents. With no equals override, an intent matches one of them only
 * when it is that same static instance.
 */
package app.connectcamera.session;

public final class NavigationIntent implements ConnectCameraIntent {

    public static final NavigationIntent Retry = new NavigationIntent();

    public static final NavigationIntent Close = new NavigationIntent();

    public static final NavigationIntent Open = new NavigationIntent();

    public static final NavigationIntent Start = new NavigationIntent();
}
