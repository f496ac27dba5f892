package app.profile;

/**
 * Eight field-less marker instances with no equals override. Each is equal only to itself, so they
 * are told apart by identity.
 */
public final class ProfileLogoEvent implements ProfileLogoAction {
    public static final ProfileLogoEvent first = new ProfileLogoEvent();
    public static final ProfileLogoEvent second = new ProfileLogoEvent();
    public static final ProfileLogoEvent third = new ProfileLogoEvent();
    public static final ProfileLogoEvent fourth = new ProfileLogoEvent();
    public static final ProfileLogoEvent fifth = new ProfileLogoEvent();
    public static final ProfileLogoEvent sixth = new ProfileLogoEvent();
    public static final ProfileLogoEvent seventh = new ProfileLogoEvent();
    public static final ProfileLogoEvent eighth = new ProfileLogoEvent();
}
