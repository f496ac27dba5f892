/*
 * Eight distinct stateless SettingsAction instances named first through eighth, each also
 * reachable under a second alias name. The class adds no state, so equality is identity. An alias
 * and its ordinal field are the same object, so ProfileAction.signOut == ProfileAction.eighth is
 * true.
 */
package app.settings;

public final class ProfileAction implements SettingsAction {
    public static final ProfileAction eighth = new ProfileAction();
    public static final ProfileAction fifth = new ProfileAction();
    public static final ProfileAction first = new ProfileAction();
    public static final ProfileAction fourth = new ProfileAction();
    public static final ProfileAction second = new ProfileAction();
    public static final ProfileAction seventh = new ProfileAction();
    public static final ProfileAction sixth = new ProfileAction();
    public static final ProfileAction third = new ProfileAction();

    // The names the settings screen's SignOutHandler gives them.
    public static final ProfileAction idle = first;
    /**
     * Each alias reads a field declared above it. Static initializers run in text order, so an
     * alias moved above its target would be left null.
     */
    public static final ProfileAction action = second;
    public static final ProfileAction menu = third;
    public static final ProfileAction backStack = fourth;
    public static final ProfileAction done = fifth;
    public static final ProfileAction signedOut = sixth;
    public static final ProfileAction back = seventh;
    public static final ProfileAction signOut = eighth;
}
