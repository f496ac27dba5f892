package app.branding2;

/**
 * Eight stateless commands with no equals override. They are told apart only by reference to these
 * constants.
 */
public final class ScreenCommand implements ProfileEvent {
    public static final ScreenCommand first = new ScreenCommand();
    public static final ScreenCommand second = new ScreenCommand();
    public static final ScreenCommand third = new ScreenCommand();
    public static final ScreenCommand fourth = new ScreenCommand();
    public static final ScreenCommand fifth = new ScreenCommand();
    public static final ScreenCommand sixth = new ScreenCommand();
    public static final ScreenCommand seventh = new ScreenCommand();
    public static final ScreenCommand eighth = new ScreenCommand();
}
