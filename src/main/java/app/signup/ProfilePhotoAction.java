package app.signup;

/**
 * Photo actions handled by SetupProfileViewModel.
 */
public final class ProfilePhotoAction implements ProfilePhotoEvent {
    /**
     * ProfileActionHandler matches each constant by identity. none maps to cropImage and save maps
     * to BottomSheetEvent.show.
     */
    public static final ProfilePhotoAction none        = new ProfilePhotoAction();
    public static final ProfilePhotoAction pickCamera  = new ProfilePhotoAction();
    public static final ProfilePhotoAction pickGallery = new ProfilePhotoAction();
    public static final ProfilePhotoAction save        = new ProfilePhotoAction();
    public static final ProfilePhotoAction delete      = new ProfilePhotoAction();
}
