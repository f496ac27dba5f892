/*
 * TranslationRequest singletons compared by identity. ProfileActionHandler sends pickCamera,
 * pickGallery, showDeleteSheet and cropImage through SetupProfileViewModel.sendEvent.
 */
package app.signup;

public final class ProfileEvent implements TranslationRequest {
    public static final ProfileEvent showBottomSheet   = new ProfileEvent();
    public static final ProfileEvent pickCamera        = new ProfileEvent();
    public static final ProfileEvent pickGallery       = new ProfileEvent();
    public static final ProfileEvent cropImage         = new ProfileEvent();
    public static final ProfileEvent showDeleteSheet   = new ProfileEvent();
    public static final ProfileEvent dismissSheet      = new ProfileEvent();
    public static final ProfileEvent profileSaved      = new ProfileEvent();
}
