/*
 * Two shared OptionType instances, primary and secondary, told apart by identity.
 */
package app.navigation;

public final class ModeOption implements OptionType {

    public static final ModeOption primary = new ModeOption();

    public static final ModeOption secondary = new ModeOption();
}
