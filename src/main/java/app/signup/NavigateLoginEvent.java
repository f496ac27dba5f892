package app.signup;

/**
 * Stateless event that asks the sign-up screen to open the login screen. It is compared by
 * reference.
 */
public final class NavigateLoginEvent implements SignupEvent {

    public static final NavigateLoginEvent INSTANCE = new NavigateLoginEvent();

}
