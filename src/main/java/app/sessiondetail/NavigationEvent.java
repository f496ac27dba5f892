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
}
