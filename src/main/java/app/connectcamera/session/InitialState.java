/*
 * A ScreenState with no fields, kept as one shared instance and compared by identity.
 */
package app.connectcamera.session;

public final class InitialState implements ScreenState {
    public static final InitialState INSTANCE = new InitialState();
}
