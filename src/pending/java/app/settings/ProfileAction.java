package app.settings;

/**
 * Eight distinct stateless singletons compared by identity; their names are labels only and imply
 * no order.
 */
public final class ProfileAction implements SettingsAction {
    public static final ProfileAction eighth = new ProfileAction();
    public static final ProfileAction fifth = new ProfileAction();
    public static final ProfileAction first = new ProfileAction();
    public static final ProfileAction fourth = new ProfileAction();
    public static final ProfileAction second = new ProfileAction();
    public static final ProfileAction seventh = new ProfileAction();
    public static final ProfileAction sixth = new ProfileAction();
    public static final ProfileAction third = new ProfileAction();
}
