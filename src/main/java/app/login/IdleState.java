/*
 * Two distinct idle login states, Visible and Hidden, told apart only by identity because no
 * equals is defined.
 */
package app.login;

public final class IdleState implements LoginStateType {
    public static final IdleState Visible = new IdleState();
    public static final IdleState Hidden = new IdleState();
}
