/*
 * Three one-shot login effects, Initial, Success and Failure, each a separate instance compared by
 * identity.
 */
package app.login;

public final class LoginEffect implements LoginEffectType {
    public static final LoginEffect Initial = new LoginEffect();
    public static final LoginEffect Success = new LoginEffect();
    public static final LoginEffect Failure = new LoginEffect();
}
