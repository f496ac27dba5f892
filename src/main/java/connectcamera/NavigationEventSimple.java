/*
 * Six shared, field-less navigation events. Lacking an equals override, each is equal only to
 * itself, so handlers compare against these constants and a freshly built instance matches none of
 * them.
 */
package connectcamera;

public final class NavigationEventSimple implements NavigationEvent {
   public static final NavigationEventSimple guideCamera = new NavigationEventSimple();
   public static final NavigationEventSimple dismiss = new NavigationEventSimple();
   public static final NavigationEventSimple deviceStorage = new NavigationEventSimple();
   public static final NavigationEventSimple back = new NavigationEventSimple();
   public static final NavigationEventSimple listSession = new NavigationEventSimple();
   public static final NavigationEventSimple showProgress = new NavigationEventSimple();
}
