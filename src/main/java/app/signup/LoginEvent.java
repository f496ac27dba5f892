/*
 * Three field-less SignupAction singletons, told apart only by reference identity.
 */
package app.signup;

public final class LoginEvent implements SignupAction {
    public static final LoginEvent loginCancelled  = new LoginEvent();

    public static final LoginEvent appleLogin  = new LoginEvent();
    public static final LoginEvent googleLogin  = new LoginEvent();

}
