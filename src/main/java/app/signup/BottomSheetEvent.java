/*
 * TranslationRequest singleton that ProfileActionHandler sends for the save action.
 */
package app.signup;

public final class BottomSheetEvent implements TranslationRequest {
    public static final BottomSheetEvent show   = new BottomSheetEvent();
}
