/*
 * Seven distinct ProfileLogoSignal singletons, compared by identity, each with a descriptive
 * alias.
 */
package app.profile;

public final class ProfileLogoSignal implements ProfileSignal {
    public static final ProfileLogoSignal first = new ProfileLogoSignal();
    public static final ProfileLogoSignal second = new ProfileLogoSignal();
    public static final ProfileLogoSignal third = new ProfileLogoSignal();
    public static final ProfileLogoSignal fourth = new ProfileLogoSignal();
    public static final ProfileLogoSignal fifth = new ProfileLogoSignal();
    public static final ProfileLogoSignal sixth = new ProfileLogoSignal();
    public static final ProfileLogoSignal seventh = new ProfileLogoSignal();

    // The names the edit-profile screen sends them under, as UpdateProfileSettingsHandler matches them.
    public static final ProfileLogoSignal clear = first;
    public static final ProfileLogoSignal showSheet = second;
    public static final ProfileLogoSignal pickCamera = third;
    public static final ProfileLogoSignal pickGallery = fourth;
    /**
     * The order differs from ProfileLogoEvent: here fifth is reload and sixth is showDeleteSheet,
     * so ordinal names don't line up between the two classes.
     */
    public static final ProfileLogoSignal reload = fifth;
    public static final ProfileLogoSignal showDeleteSheet = sixth;
    public static final ProfileLogoSignal navigateCrop = seventh;
}
