/*
 * SignupEvent singletons matched by identity. LoadingObserver sends accountCreated for a true
 * new-user flag and existingUserSignedIn otherwise.
 */
package app.signup;

public final class NavigationEvent implements SignupEvent {
    public static final NavigationEvent navigateHome          = new NavigationEvent();
    public static final NavigationEvent existingUserSignedIn  = new NavigationEvent();
    public static final NavigationEvent accountCreated        = new NavigationEvent();
}
