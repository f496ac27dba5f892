/*
 * Two SaveEvent constants, Confirm and Cancel, told apart only by identity.
 */
package app.branding;

public final class ConfirmActionSet implements SaveEvent {
    public static final ConfirmActionSet Confirm = new ConfirmActionSet();
    public static final ConfirmActionSet Cancel = new ConfirmActionSet();

}
