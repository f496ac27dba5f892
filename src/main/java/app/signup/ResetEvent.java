/*
 * Single data-free SignupEvent instance, matched by identity.
 */
package app.signup;

public final class ResetEvent implements SignupEvent {
    public static final ResetEvent reset = new ResetEvent();
}
