/*
 * Eight distinct ProfileLogoEvent singletons, compared by identity since equals is not overridden,
 * with descriptive aliases for seven of them.
 */
package app.profile;

public final class ProfileLogoEvent implements ProfileLogoAction {
    public static final ProfileLogoEvent first = new ProfileLogoEvent();
    public static final ProfileLogoEvent second = new ProfileLogoEvent();
    public static final ProfileLogoEvent third = new ProfileLogoEvent();
    public static final ProfileLogoEvent fourth = new ProfileLogoEvent();
    public static final ProfileLogoEvent fifth = new ProfileLogoEvent();
    public static final ProfileLogoEvent sixth = new ProfileLogoEvent();
    public static final ProfileLogoEvent seventh = new ProfileLogoEvent();
    /**
     * eighth has no alias in this class.
     */
    public static final ProfileLogoEvent eighth = new ProfileLogoEvent();

    // The names UpdateSetupProfileViewModel emits them under, for the edit-profile screen.
    public static final ProfileLogoEvent clear = first;
    /**
     * Each alias is the same object as its ordinal constant, so a check against showSheet also
     * matches second.
     */
    public static final ProfileLogoEvent showSheet = second;
    public static final ProfileLogoEvent pickCamera = third;
    public static final ProfileLogoEvent pickGallery = fourth;
    public static final ProfileLogoEvent showDeleteSheet = fifth;
    public static final ProfileLogoEvent navigateCrop = sixth;
    public static final ProfileLogoEvent profileUpdated = seventh;
}
