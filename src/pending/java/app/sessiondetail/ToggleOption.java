/*
 * Two shared ToggleState values, Off and On, compared by identity.
 */
package app.sessiondetail;

public final class ToggleOption implements ToggleState {
    public static final ToggleOption Off = new ToggleOption();

    public static final ToggleOption On = new ToggleOption();
}
