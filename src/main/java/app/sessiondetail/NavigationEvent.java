package app.sessiondetail;

/**
 * Nine distinct singletons. With no equals defined, they compare by identity only, and each one
 * differs from all the others.
 */
public final class NavigationEvent implements NavigationAction {
   public static final NavigationEvent FIRST = new NavigationEvent();
   public static final NavigationEvent SECOND = new NavigationEvent();
   public static final NavigationEvent THIRD = new NavigationEvent();
   public static final NavigationEvent FOURTH = new NavigationEvent();
   public static final NavigationEvent FIFTH = new NavigationEvent();
   public static final NavigationEvent SIXTH = new NavigationEvent();
   public static final NavigationEvent SEVENTH = new NavigationEvent();
   public static final NavigationEvent EIGHTH = new NavigationEvent();
   public static final NavigationEvent NINTH = new NavigationEvent();

   /** The fifth, seventh, eighth and ninth under the letters the main page's router names them by. */
   public static final NavigationEvent entryE = FIFTH;
   public static final NavigationEvent entryG = SEVENTH;
   public static final NavigationEvent entryH = EIGHTH;
   public static final NavigationEvent entryI = NINTH;
   /** The sessions to pick for the camera (connect_camera/session), as MainPageListNavigator sends it. */
   public static final NavigationEvent LIST_SESSION = new NavigationEvent();
   /**
    * The plans (paywall), where the subscription is managed when it was not bought on the web or
    * through Apple (ActionFunction's kind 7, from MainPageEventHandler).
    */
   public static final NavigationEvent CLOSE = new NavigationEvent();
}
