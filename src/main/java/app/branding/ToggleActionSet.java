/*
 * Two PrivacyAction constants, Enable and Disable, told apart by identity alone.
 */
package app.branding;

public final class ToggleActionSet implements PrivacyAction {
    public static final ToggleActionSet Enable = new ToggleActionSet();
    public static final ToggleActionSet Disable = new ToggleActionSet();
}
